/*
 * Covers the screens reached from the main screen and the settings. Each drawer item and floating
 * button must start its activity, and the rate item must open a market link. A chosen language is
 * saved and applies after a restart. The settings switch images off and pick the recordings
 * folder, and both show up again on the main screen.
 */
package com.lannolix.jawad.radiocontroller

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.activities.AlarmsActivity
import com.lannolix.jawad.radiocontroller.activities.FavoriteActivity
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.PlayerInfoActivity
import com.lannolix.jawad.radiocontroller.activities.RecordsActivity
import com.lannolix.jawad.radiocontroller.activities.SettingsActivity
import com.lannolix.jawad.radiocontroller.activities.TrendsActivity
import com.lannolix.jawad.radiocontroller.fragments.SettingsFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguageFragment
import com.lannolix.jawad.radiocontroller.helpers.LocaleHelper
import com.lannolix.jawad.radiocontroller.helpers.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

class DrawerAndSettingsTest : AppTest() {

    /**
     * Austria gives two stations; waiting for two laid-out children as well lets the tests read
     * rows by index.
     */
    private fun main(): MainActivity {
        saveCountry("Austria")
        return launch(MainActivity::class.java).also { main ->
            waitFor("stations") { main.recyclerView.adapter?.itemCount == 2 && main.recyclerView.childCount == 2 }
        }
    }

    /**
     * Idling runs what the menu handler posted, so the started activity is recorded before
     * started() reads it.
     */
    private fun MainActivity.drawer(item: Int) {
        navigationView.menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call takes the next started activity off Robolectric's queue, so every assertion sees
     * only what the step just before it started.
     */
    private fun started(): String = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun drawerItemsAndFloatingButtonsOpenTheirScreens() {
        val main = main()
        // Drawer items and floating buttons are paired with the activity each one must start.
        for ((item, screen) in listOf(R.id.nav_item_trends to TrendsActivity::class, R.id.nav_item_record_list to RecordsActivity::class,
                R.id.nav_item_record_channel to PlayerInfoActivity::class, R.id.nav_item_favorite to FavoriteActivity::class,
                R.id.nav_item_alarm to AlarmsActivity::class, R.id.nav_item_setting to SettingsActivity::class)) {
            main.drawer(item)
            assertEquals(screen.java.name, started())
        }
        for ((button, screen) in listOf(R.id.float_trends to TrendsActivity::class, R.id.float_alarm to AlarmsActivity::class,
                R.id.float_favorite to FavoriteActivity::class, R.id.float_record_list to RecordsActivity::class)) {
            main.findViewById<View>(button).click()
            assertEquals(screen.java.name, started())
        }
        // The rate item opens the store page through a market URI rather than one of the app's own
        // activities.
        main.drawer(R.id.nav_item_google_play)
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.lannolix.jawad.radiocontroller", rate.dataString)
    }

    @Test
    fun choosingALanguageSavesItAndSchedulesTheRestartUnderWhichActivitiesUseIt() {
        val main = main()
        main.drawer(R.id.nav_item_language)
        val sheet = main.supportFragmentManager.findFragmentByTag(LanguageFragment.LanguageFragmentBottomSheet_Tag)!!
        val list = sheet.view!!.findViewById<RecyclerView>(R.id.languageRecyclerView)
        waitFor("the languages") { list.childCount > 0 }
        assertEquals(listOf("Arabic"), list.getChildAt(0).shownTexts())
        list.getChildAt(0).performClick()
        assertEquals("ar", LocaleHelper.getLanguage(app))
        // The restart is queued on the main looper 50 ms after the choice: the next task's time
        // minus the current uptime gives 50 ms.
        assertEquals(Duration.ofMillis(50), shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())))
        // the restart ends the process: drop it, and open the app again as the restart would
        shadowOf(Looper.getMainLooper().queue).reset()

        // A new MainActivity, as after the restart, picks up the saved language, Arabic, and with
        // it right-to-left layout.
        val restarted = launch(MainActivity::class.java)
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.resources.configuration.layoutDirection)
    }

    @Test
    fun settingsSwitchImagesOffAndChooseTheRecordingsFolder() {
        val settings = launch(SettingsActivity::class.java)
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settingsFragment) as SettingsFragment
        // Clicking flips the switch, so images were on before the click.
        fragment.findPreference(Prefs.LoadImage_Tag)!!.performClick()
        assertFalse(Prefs.IsLoadImage(app))

        // A start folder holding a Recordings subfolder gives the folder chooser an entry to step
        // into.
        val start = File(app.getExternalFilesDir(null), "music").apply { mkdirs() }
        File(start, "Recordings").mkdirs()
        Prefs.getPrefs(app).edit().putString(Prefs.Store_Path_Tag, start.path).commit()
        fragment.findPreference(Prefs.Store_Path_Tag)!!.performClick()
        // Idling lets the chooser dialog open. Row 1 is the entry that, as the asserts below show,
        // leads to Recordings, and confirming the following dialog saves that path.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).click()
        // Both the stored preference and the summary shown in the settings take the new path.
        assertEquals(File(start, "Recordings").path, Prefs.getStorePath(app))
        assertEquals(File(start, "Recordings").path, fragment.findPreference(Prefs.Store_Path_Tag)!!.summary)

        val main = main()
        // The first child of the row's layoutMain is its station image.
        val icon = main.recyclerView.getChildAt(0).findViewById<View>(R.id.layoutMain).let { it as android.view.ViewGroup }.getChildAt(0) as ImageView
        // With images switched off, the row shows the launcher icon resource.
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.drawable).createdFromResId)
        assertTrue(main.recyclerView.isShown)
    }
}
