/*
 * Drives the splash onboarding through Robolectric from the logo page, past the permission,
 * country and feature pages, until MainActivity is started. Each step relies on the helpers in
 * TestServer.kt: click and waitFor idle the main looper, so work the app posts lands before the
 * next assertion. A second test covers the skip button and a saved country that bypasses the
 * splash. A third checks that a country event published on RxBus after the splash is destroyed
 * stores nothing.
 */
package com.lannolix.jawad.radiocontroller

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.SplashActivity
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashCountryFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashLogoFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashPermissionFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashWelcomeFragment
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OnboardingTest : AppTest() {

    /**
     * Uses click rather than performClick, so the main looper runs after the tap and the pager has
     * moved before currentItem is read.
     */
    private fun SplashActivity.next() = findViewById<View>(R.id.nextBtn).click()

    @Test
    fun pagesRunFromPermissionToCountryToWelcomeThenOpenTheMainScreen() {
        val splash = launch(SplashActivity::class.java)
        val pages = splash.splashFragmentAdapter.splashFragmentList
        assertEquals(listOf(SplashLogoFragment::class, SplashPermissionFragment::class, SplashCountryFragment::class, SplashWelcomeFragment::class),
            pages.map { it::class })
        // From the logo page at index 0, one tap reaches the permission page at index 1.
        splash.next()
        assertEquals(1, splash.splashViewPager.currentItem)

        // The permissions are not granted yet, so next must only show the toast and stay on index
        // 1.
        splash.next()
        assertEquals("Please grant the permissions", ShadowToast.getTextOfLatestToast())
        assertEquals(1, splash.splashViewPager.currentItem)
        val permission = pages[1] as SplashPermissionFragment
        permission.view!!.findViewById<View>(R.id.grantPermissionButton).click()
        // Robolectric shows no system permission dialog. The permissions are granted on the shadow
        // app, and the callback is then called by hand with the fragment's request code.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        splash.onRequestPermissionsResult(SplashPermissionFragment.Permission_Request_Code, arrayOf(), intArrayOf())
        assertTrue(permission.grantPermissionSuccessfullyContainer.isShown)
        splash.next()
        assertEquals(2, splash.splashViewPager.currentItem)

        // The country page also refuses next until a country is chosen.
        splash.next()
        assertEquals("Please select your country", ShadowToast.getTextOfLatestToast())
        val countries = (pages[2] as SplashCountryFragment).recyclerView
        // The adapter must hold all 9 countries from the stub server, and at least one row must be
        // laid out before any child can be clicked.
        waitFor("the countries") { countries.adapter?.itemCount == 9 && countries.childCount > 0 }
        (0 until countries.childCount).map { countries.getChildAt(it) }.first { "France" in it.shownTexts() }.performClick()
        // Idling lets the choice be stored and the pager advance before the two assertions below.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the choice back through a fresh DataStoreRepository, so it must have been
        // persisted.
        assertEquals("France", DataStoreRepository(app).getRadioCountryDefault()!!.value)
        assertEquals(3, splash.splashViewPager.currentItem)

        // The welcome page's root view is the RecyclerView itself, holding 7 feature rows.
        val features = pages[3].view as RecyclerView
        waitFor("the features") { features.childCount == 7 }
        assertEquals("Listen to radio stations from all over the world", features.getChildAt(0).shownTexts()[0])
        splash.next()
        // The final next on the welcome page must have started MainActivity.
        launchStarted(MainActivity::class.java)
    }

    @Test
    fun skipOpensTheMainScreenAndASavedCountrySkipsTheSplash() {
        val splash = launch(SplashActivity::class.java)
        splash.findViewById<View>(R.id.skipBtn).click()
        assertTrue(splash.isFinishing)
        launchStarted(MainActivity::class.java)

        // With Germany saved, a newly launched splash finishes at once, and the next started
        // activity is MainActivity.
        saveCountry("Germany")
        val again = launch(SplashActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDestroyedSplashTakesNoMoreCountryChoices() {
        // Runs the splash through its whole lifecycle to destroy before the event is published, so
        // no saved country is expected afterwards.
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        RxBus.publish(MessageEvent(EventsActions.Splash_Select_Country_Action_Tag, Countries().apply { name = "France"; value = "France" }))
        assertNull(DataStoreRepository(app).getRadioCountryDefault())
    }
}
