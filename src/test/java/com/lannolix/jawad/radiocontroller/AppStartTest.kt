package com.lannolix.jawad.radiocontroller

import org.robolectric.RuntimeEnvironment
import com.lannolix.jawad.radiocontroller.activities.SplashActivity
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndShowsTheSplash() {
        TestServer.use()
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.bus)
        assertNotNull(AppDatabase.INSTANCE)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash pages") { activity.splashViewPager.adapter?.count == 4 }
        assertTrue(activity.findViewById<android.view.View>(android.R.id.content).shownTexts().contains("Radio Controller"))
    }
}
