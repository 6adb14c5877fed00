/*
 * Hosts a tabbed pager of audio pages and passes refresh, filter and typing calls on to whichever
 * page is showing. onViewCreated builds the pager adapter with the child fragment manager, so the
 * pages belong to this fragment, and then links the tabs to the pager. The three forwarding
 * methods look up the current page by index in the adapter's fragmentList.
 */
package com.lannolix.jawad.radiocontroller.fragments.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.tabs.TabLayout
import com.lannolix.jawad.mainlibrary.SupportViews.ViewPagers.RtlViewPager
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.AudioViewPagerAdapter
import com.lannolix.jawad.radiocontroller.filteration.Filtration

class AudioFragment : IMainFragment() {

    /**
     * UI
     */
    @BindView(R.id.tabs)
    lateinit var tabs: TabLayout
    @BindView(R.id.viewPager)
    lateinit var viewPager: RtlViewPager

    /**
     * LIFE CYCLE FUNCTIONS
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.audio_fragment_layout, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    override fun refresh(filter: Filtration) {
        // Any failure is swallowed. A call before the view exists (uninitialized lateinit field),
        // with no adapter set, or with an index outside fragmentList therefore does nothing.
        try {
            (viewPager.adapter as AudioViewPagerAdapter).fragmentList[viewPager.currentItem].refresh(filter)
        } catch (e: Exception) {
        }
    }

    override fun filter(filter: Filtration) {
        try {
            (viewPager.adapter as AudioViewPagerAdapter).fragmentList[viewPager.currentItem].filter(filter)
        } catch (e: Exception) {
        }
    }

    override fun typing(filter: Filtration) {
        try {
            (viewPager.adapter as AudioViewPagerAdapter).fragmentList[viewPager.currentItem].typing(filter)
        } catch (e: Exception) {
        }
    }

    /**
     * CLASS FUNCTIONS
     */
    private fun initViewPager() {
        viewPager.adapter = AudioViewPagerAdapter(context!!, childFragmentManager)
        // Posted to the tab layout's message queue, so the tabs are linked after onViewCreated
        // returns rather than during it.
        tabs.post {
            tabs.setupWithViewPager(viewPager)
        }
    }

    /**
     * SINGLETON
     */
    companion object {
        const val AudioFragment_Tag = "AudioFragment_Tag"
        fun newInstance(): AudioFragment {
            return AudioFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
