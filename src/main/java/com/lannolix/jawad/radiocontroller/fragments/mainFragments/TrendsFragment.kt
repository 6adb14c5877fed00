/*
 * Hosts a tab strip over an RtlViewPager whose pages come from TopStationsViewPagerAdapter. It
 * forwards IMainFragment's refresh, filter and typing calls to the page at viewPager.currentItem.
 * Each forwarder swallows any exception, so a call does nothing if the view or adapter is not set
 * yet or the adapter's fragmentList has no entry at that index.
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
import com.lannolix.jawad.radiocontroller.adapters.TopStationsViewPagerAdapter
import com.lannolix.jawad.radiocontroller.filteration.Filtration

/**
 * The trends tabs: one TopFragment page per top list, as TopStationsViewPagerAdapter orders them.
 */
class TrendsFragment : IMainFragment() {

    @BindView(R.id.tabs)
    lateinit var tabs: TabLayout
    @BindView(R.id.viewPager)
    lateinit var viewPager: RtlViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.trends_fragment_layout, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the pages children of this fragment, so their lifecycle
        // follows it.
        viewPager.adapter = TopStationsViewPagerAdapter(context!!, childFragmentManager)
        // This runs from tabs.post, after the current layout pass. setupWithViewPager builds the
        // tabs from the adapter set just above.
        tabs.post {
            tabs.setupWithViewPager(viewPager)
        }
    }

    /**
     * Only the page on screen gets the call. The other pages are not refreshed until refresh is
     * called while they are selected.
     */
    override fun refresh(filter: Filtration) {
        try {
            (viewPager.adapter as TopStationsViewPagerAdapter).fragmentList[viewPager.currentItem].refresh(filter)
        } catch (e: Exception) {
        }
    }

    /**
     * Filtering also reaches only the current page, through the same lookup.
     */
    override fun filter(filter: Filtration) {
        try {
            (viewPager.adapter as TopStationsViewPagerAdapter).fragmentList[viewPager.currentItem].filter(filter)
        } catch (e: Exception) {
        }
    }

    override fun typing(filter: Filtration) {
        try {
            (viewPager.adapter as TopStationsViewPagerAdapter).fragmentList[viewPager.currentItem].typing(filter)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val TrendsFragment_Tag = "TrendsFragment_Tag"
        fun newInstance(): TrendsFragment {
            return TrendsFragment().apply {
                // An empty bundle, so arguments is never null for this fragment.
                arguments = Bundle()
            }
        }
    }
}
