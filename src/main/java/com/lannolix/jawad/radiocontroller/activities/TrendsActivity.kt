/*
 * Hosts the trends screen: it binds the toolbar, gives it the trends title and back navigation,
 * places a new TrendsFragment in the fragment container under that fragment's tag, and loads a
 * banner ad.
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
import com.lannolix.jawad.radiocontroller.fragments.mainFragments.TrendsFragment
import com.lannolix.jawad.radiocontroller.helpers.ActivityUtil

class TrendsActivity : BaseActivity(){
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar


    private fun initToolBar() {
        toolbar.setTitle(R.string.nav_item_trends)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.trends_layout)
        ButterKnife.bind(this)
        initToolBar()
        // ButterKnife.bind must come before initToolBar, since the toolbar field is lateinit and
        // unset until binding.
        ActivityUtil().replaceFragmentToActivity(supportFragmentManager, TrendsFragment.newInstance(), R.id.fragment_container, TrendsFragment.TrendsFragment_Tag)


        /* Ads */
        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
    }

}
