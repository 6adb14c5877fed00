/*
 * Runs the first-launch walkthrough. If a default radio country is already stored, it goes
 * straight to the main screen; otherwise it shows a full-screen ViewPager of splash fragments with
 * a circle indicator. Scrolling blends the root background between entries of colors, and
 * selecting a page calls that fragment's onSelected. Next only moves on when the current fragment
 * reports isNextValid. Picking a country arrives as a bus event, is saved, and triggers Next.
 * Going past the last page or pressing Skip opens the main activity and finishes this one.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.animation.ArgbEvaluator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lannolix.jawad.mainlibrary.ViewPagerIndicator.CircleIndicator.CircleIndicator
import com.lannolix.jawad.mainlibrary.ViewPagerIndicator.OnViewPagerIndicatorListener
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.SplashFragmentAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashBaseFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashCountryFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashPermissionFragment
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository

import io.reactivex.disposables.Disposable

class SplashActivity : BaseActivity() {
    @BindView(R.id.splashViewPager)
    lateinit var splashViewPager: ViewPager

    @BindView(R.id.circleIndicator)
    lateinit var circleIndicator: CircleIndicator

    @BindView(android.R.id.content)
    lateinit var rootView: View

    lateinit var splashFragmentAdapter: SplashFragmentAdapter
    lateinit var colors: Array<Int>
    /**
     * A shared evaluator that interpolates between two ARGB ints for the scroll background blend.
     */
    internal var argbEvaluator = ArgbEvaluator()
    /**
     * Stays null when the splash is skipped at start, because the subscription in onBaseCreate is
     * then never made.
     */
    private var busDisposable: Disposable? = null

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        withAds = false
        setContentView(R.layout.splash_layout)
        ButterKnife.bind(this)

        // Returning right after finish keeps the pager, indicator and bus setup from running for
        // an activity that is closing.
        if (DataStoreRepository(this).getRadioCountryDefault() != null) {
            IntentHelper.startMainActivity(this)
            finish()
            return
        }
        hideNavigation(this)
        splashFragmentAdapter = SplashFragmentAdapter(supportFragmentManager)
        splashViewPager.adapter = splashFragmentAdapter
        circleIndicator.setViewPager(splashViewPager)
        circleIndicator.setOnViewPagerIndicatorListener(object : OnViewPagerIndicatorListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Blends only while both a next page and a next color exist. For example, with 3
                // pages and 3 colors, position 0 at offset 0.5 mixes colors[0] and colors[1]
                // halfway, while position 2 falls to the else branch.
                if ((position < splashFragmentAdapter.count - 1) && position < colors.size - 1) {
                    rootView.setBackgroundColor(argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]) as Int)
                } else {
                    // the last page color
                    rootView.setBackgroundColor(colors[colors.size - 1])
                }
            }

            // Uses the pager's current item rather than the position argument, and the cast
            // expects each page the adapter returns to be a SplashBaseFragment.
            override fun onPageSelected(position: Int) {
                (splashFragmentAdapter.getItem(splashViewPager.currentItem) as SplashBaseFragment).onSelected(this@SplashActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Fills colors, which the scroll listener above reads. All three entries come from
        // colorPrimaryDark, so the blend stays on that one color.
        setUpColors()


        // Choosing a country saves it as the default and then advances as if Next had been tapped.
        // onDestroy ends the listening.
        busDisposable = RxBus.listen(MessageEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        EventsActions.Splash_Select_Country_Action_Tag -> {
                            DataStoreRepository(this@SplashActivity).putRadioCountryDefault(event.message as Countries)
                            // This goes through the same isNextValid check as a tap, so the pager
                            // only advances if the current page reports valid.
                            nextClick(findViewById(R.id.nextBtn))
                        }
                    }
                }
    }

    @OnClick(R.id.nextBtn)
    fun nextClick(view: View) {
        val maxPagePosition = splashFragmentAdapter.splashFragmentList.size - 1
        val curPagePosition = splashViewPager.currentItem
        // With 3 pages maxPagePosition is 2, so Next on page index 2 behaves like Skip and leaves
        // the splash.
        if (curPagePosition >= maxPagePosition) {
            skipClick(view)
            return
        }
        when {
            splashFragmentAdapter.splashFragmentList[curPagePosition].isNextValid -> splashViewPager.setCurrentItem(curPagePosition + 1)
            splashFragmentAdapter.splashFragmentList[curPagePosition] is SplashPermissionFragment -> Toast.makeText(this, R.string.pleaseGrantPermissions, Toast.LENGTH_LONG).show()
            splashFragmentAdapter.splashFragmentList[curPagePosition] is SplashCountryFragment -> Toast.makeText(this, R.string.pleaseSelectYourCountry, Toast.LENGTH_LONG).show()
        }
    }

    @OnClick(R.id.skipBtn)
    fun skipClick(view: View) {
        // The view argument is not used here; it lets the method match the click binding and be
        // called from nextClick.
        IntentHelper.startMainActivity(this)
        finish()
    }

    private fun setUpColors() {
        val startColor = ContextCompat.getColor(this@SplashActivity, R.color.colorPrimaryDark)
        val endColor = ContextCompat.getColor(this@SplashActivity, R.color.colorPrimaryDark)
        val lastColor = ContextCompat.getColor(this@SplashActivity, R.color.colorPrimaryDark)
        colors = arrayOf(startColor, endColor, lastColor)
    }

    override fun onDestroy() {
        // Ends the bus subscription so events stop reaching this activity once it is destroyed;
        // the value is null when the early return skipped subscribing.
        busDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the system bars are hidden again after the activity returns
        // to the foreground.
        hideNavigation(this)
    }

    /**
     * Immersive sticky mode lets a swipe show the bars briefly before they hide again, and the
     * layout flags keep the content sized as if the bars were absent.
     */
    private fun hideNavigation(activity: Activity) {
        val decorView = activity.window.decorView
// Hide the status bar.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to each fragment held by the support fragment manager, so the splash
        // pages can react to granted or denied permissions.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
