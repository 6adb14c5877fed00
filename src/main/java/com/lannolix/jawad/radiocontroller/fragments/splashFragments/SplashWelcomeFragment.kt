/*
 * Final onboarding page whose whole layout is one RecyclerView. onCreateView fills it with
 * SplashRepository's welcome list as a vertical list. It keeps the base isNextValid of true.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.SplashWelcomeRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.repositories.SplashRepository

/**
 * The last onboarding page: the app's features, from SplashRepository.
 */
class SplashWelcomeFragment : SplashBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast holds only while the layout's root element is a RecyclerView. Any other root
        // throws here.
        val recyclerView = inflater.inflate(R.layout.splash_welcome_fragment_layout, container, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The list is fetched once per created view. Nothing here reloads it.
        recyclerView.adapter = SplashWelcomeRecyclerViewAdapter(context!!, SplashRepository.getSplashWelcomeList())
        return recyclerView
    }

    companion object {
        fun newInstance() = SplashWelcomeFragment().apply { arguments = Bundle() }
    }
}
