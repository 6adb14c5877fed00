/*
 * Checks that App.onCreate set up the bus, the database and the job manager without logging a
 * failure under the Crashlytics tag. It then launches the splash screen and checks that it opens
 * with four pages and shows the app name, "Radio Controller", once the pager's adapter is in
 * place.
 */
package com.lannolix.jawad.radiocontroller

import com.evernote.android.job.JobManager
import com.lannolix.jawad.radiocontroller.activities.SplashActivity
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class AppStartTest : AppTest() {

    @Test
    fun appStartsEveryStepAndShowsTheSplash() {
        assertNotNull(app.bus())
        assertNotNull(AppDatabase.INSTANCE)
        assertTrue("App.onCreate logged a failed step", ShadowLog.getLogsForTag("Crashlytics").isEmpty())
        assertNotNull(JobManager.instance())
        val activity = launch(SplashActivity::class.java)
        waitFor("the splash pages") { activity.splashViewPager.adapter?.count == 4 }
        assertTrue(activity.findViewById<android.view.View>(android.R.id.content).shownTexts().contains("Radio Controller"))
    }
}
