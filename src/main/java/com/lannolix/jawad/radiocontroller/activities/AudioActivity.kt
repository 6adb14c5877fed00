/*
 * Shows AudioFragment under a toolbar titled with nav_item_audio, with a banner ad at the bottom.
 * BaseActivity.onCreate calls onBaseCreate and then requests its interstitial, since withAds stays
 * true.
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
import com.lannolix.jawad.radiocontroller.fragments.mainFragments.AudioFragment
import com.lannolix.jawad.radiocontroller.helpers.ActivityUtil

class AudioActivity : BaseActivity() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private fun initToolBar() {
        toolbar.setTitle(R.string.nav_item_audio)
        setSupportActionBar(toolbar)
        // The navigation icon ends the screen through BaseActivity.onBackPressed, which finishes
        // the activity.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }


    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.audios_layout)
        // Binding must follow setContentView so that toolbar is found in the inflated layout, and
        // initToolBar needs toolbar already bound.
        ButterKnife.bind(this)
        initToolBar()
        // The fragment goes into fragment_container under AudioFragment_Tag.
        ActivityUtil().replaceFragmentToActivity(supportFragmentManager, AudioFragment.newInstance(), R.id.fragment_container, AudioFragment.AudioFragment_Tag)
        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
    }
}
