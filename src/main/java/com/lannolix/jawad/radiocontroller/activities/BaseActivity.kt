/*
 * Common parent for the app's screens. It wraps each activity's context in the saved language and
 * calls the subclass's onBaseCreate during onCreate. If withAds is still true after that, it loads
 * an interstitial ad that is shown as soon as it finishes loading. withAds is read right after
 * onBaseCreate returns, so a subclass can set it to false there to skip the interstitial.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.helpers.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Defaults to true, so every subclass gets the interstitial unless it clears this flag in
     * onBaseCreate.
     */
    var withAds: Boolean = true

    /**
     * Enables vector drawables from resources for AppCompat; this is a static setting applied
     * again on each construction.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBaseCreate(savedInstanceState)
        if (withAds)
            requestAdds()

    }

    /**
     * Creates a new InterstitialAd on each call; only the listener holds a reference to it.
     */
    private fun requestAdds() {
        MobileAds.initialize(this, resources.getString(R.string.add_appId))
        val mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = resources.getString(R.string.interstitial_ad_unit_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                Log.v("", "")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.v("", "")
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                Log.v("", "")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.v("", "")
            }

            // The ad is shown the moment it loads, over whatever this activity is displaying at
            // that time.
            override fun onAdLoaded() {
                super.onAdLoaded()
                mInterstitialAd.show()
                Log.v("", "")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.v("", "")
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }
    }

    /**
     * Applies the saved language before the context is attached, matching what App does for the
     * application context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, LocaleHelper.getLanguage(newBase)))
    }

    /**
     * Subclasses set their content view and build their UI here; it runs inside onCreate, after
     * super.onCreate.
     */
    abstract fun onBaseCreate(savedInstanceState: Bundle?)


    /**
     * Back finishes this activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
