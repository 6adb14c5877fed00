/*
 * Opens the settings screen. It sets the settings layout and binds the lateinit toolbar with
 * ButterKnife before initToolBar uses it. It then gives the toolbar its title and makes the
 * navigation icon act as back. Finally it initializes Mobile Ads with the app id string and loads
 * a banner into adView.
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

class SettingsActivity : BaseActivity() {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private fun initToolBar() {
        toolbar.setTitle(R.string.Settings)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { v -> onBackPressed() }
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.settings_layout)
        ButterKnife.bind(this)
        initToolBar()

        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
