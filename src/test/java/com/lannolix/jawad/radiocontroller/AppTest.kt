package com.lannolix.jawad.radiocontroller

import android.app.Activity
import android.content.Intent
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.playerservices.PlayerService
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository
import butterknife.internal.DebouncingOnClickListener
import com.evernote.android.job.JobConfig
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: the App as Robolectric starts it, the stub server, a fresh database, and
 * activities that are finished after each test so that their bus listeners stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
abstract class AppTest {
    lateinit var app: App
    private val started = mutableListOf<Activity>()

    @Before
    fun startApp() {
        app = RuntimeEnvironment.getApplication() as App
        TestServer.use()
        AppDatabase.destroyInstance()
        AppDatabase.getAppDatabase(app)
        PlayerService.playing = null
        // ButterKnife turns clicks off until its next looper turn, which an earlier test may have cut short
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun finishActivities() {
        started.forEach { it.finish() }
        // App.onCreate turns the default job API off, once a process; the next test's App starts anew
        JobConfig.reset()
    }

    fun saveCountry(name: String) {
        DataStoreRepository(app).putRadioCountryDefault(Countries().apply { this.name = name; value = name })
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent))
            .setup().get().also { started.add(it) }

    /** The next command that the app sent PlayerService with this action (binding it sends none). */
    fun awaitServiceCommand(action: String): Intent {
        var command: Intent? = null
        waitFor("service command $action") {
            command = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == action }
            command != null
        }
        return command!!
    }

    /** Launches the activity that the app asked to start last, as Android would. */
    fun <T : Activity> launchStarted(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }
}
