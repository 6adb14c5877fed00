/*
 * Opens the screen that lists recorded audio. It sets the records layout, binds and configures the
 * toolbar, places a RecordingListFragment into the fragment container, and then loads a banner ad.
 * ButterKnife binding has to run after setContentView and before initToolBar, because the lateinit
 * toolbar is only assigned by that binding.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.fragments.audioFragments.RecordingListFragment
import com.lannolix.jawad.radiocontroller.helpers.ActivityUtil

class RecordsActivity : BaseActivity() {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private fun initToolBar() {
        toolbar.setTitle(R.string.RecordList)
        setSupportActionBar(toolbar)
        // The navigation icon runs the same path as the system back button.
        toolbar.setNavigationOnClickListener { v -> onBackPressed() }
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.records_layout)
        ButterKnife.bind(this)

        initToolBar()
        // The fragment is created with the Recorded string resource and registered under its own
        // tag constant.
        ActivityUtil().replaceFragmentToActivity(supportFragmentManager, RecordingListFragment.newInstance(R.string.Recorded), R.id.fragment_container, RecordingListFragment.RecordingListFragment_Tag)

        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
