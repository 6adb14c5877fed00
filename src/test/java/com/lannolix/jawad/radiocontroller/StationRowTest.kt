/*
 * Exercises a station row in MainActivity: tapping to play, the details toggle, tag chips,
 * favorites, sharing the stream URL and the homepage links. mainWith saves a country and waits for
 * that country's station count from the stub server. row finds the laid-out child whose shown
 * texts include a station name. Several tests reach buttons by child position inside
 * layoutDetails, so they depend on that layout's order. Playing is checked through the intent sent
 * to PlayerService, without running the service.
 */
package com.lannolix.jawad.radiocontroller

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.StationsListActivity
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.databinding.StationsRecyclerviewItemBinding
import com.lannolix.jawad.radiocontroller.dialogs.ShareUrlDialog
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.playerservices.PlayerService
import com.lannolix.jawad.radiocontroller.viewholders.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StationRowTest : AppTest() {

    private fun mainWith(country: String, count: Int): MainActivity {
        saveCountry(country)
        val activity = launch(MainActivity::class.java)
        // The adapter count shows that the load finished, and a laid-out child is needed before
        // any row can be searched.
        waitFor("$count stations") { activity.recyclerView.adapter?.itemCount == count && activity.recyclerView.childCount > 0 }
        return activity
    }

    private fun MainActivity.row(name: String): View {
        // Waits first, because rows may still be binding after the adapter count is already right.
        waitFor("row $name") { (0 until recyclerView.childCount).any { name in recyclerView.getChildAt(it).shownTexts() } }
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }.first { name in it.shownTexts() }
    }

    @Test
    fun tappingARowPlaysItsStreamAndABrokenOneShowsTheToast() {
        val activity = mainWith("Germany", 4)
        activity.row("Rhein Jazz").performClick()
        val play = awaitServiceCommand(PlayerService.ACTION_PLAY)
        assertEquals(TestServer.server.baseUrl + "stream/2", play.getStringExtra(PlayerService.Station_Url_Tag))

        // A broken station shows the toast instead of playing. Draining the started services finds
        // none with an action, so no command was sent.
        activity.row("Berlin Talk").performClick()
        waitFor("the broken-channel toast") { ShadowToast.getTextOfLatestToast() == "This channel is broken" }
        assertEquals(null, generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action != null })
    }

    @Test
    fun detailsToggleAndTagChips() {
        // Details start shown, and each tap on buttonMore flips them.
        val activity = mainWith("France", 2)
        val row = activity.row("Provence Jazz")
        val details = row.findViewById<View>(R.id.layoutDetails)
        assertTrue(details.isShown)
        row.findViewById<ToggleButton>(R.id.buttonMore).performClick()
        assertFalse(details.isShown)
        row.findViewById<ToggleButton>(R.id.buttonMore).performClick()
        assertTrue(details.isShown)

        // The blues chip opens StationsListActivity with the bytag filter, and the stub has
        // exactly one blues station.
        row.findViewById<View>(R.id.viewTags).findViewWithText("blues").performClick()
        val list = launchStarted(StationsListActivity::class.java)
        assertEquals(StationsFilters.bytag, list.intent.extras!!.get(StationsListActivity.StationsFiler_Tag))
        waitFor("the blues stations") { list.recyclerView.adapter?.itemCount == 1 }
    }

    @Test
    fun favoriteToggleStoresAndRemovesTheStation() {
        val activity = mainWith("Austria", 2)
        val row = activity.row("Wien Pop")
        // The binding is reached through the view holder to check the description's leading
        // drawable and the star icon.
        val binding = (activity.recyclerView.getChildViewHolder(row) as BindingViewHolder).binding as StationsRecyclerviewItemBinding
        assertNotNull(binding.textViewShortDescription.compoundDrawablesRelative[0])
        val button = row.findViewById<ToggleButton>(R.id.favoriteBtn)
        assertFalse(button.isChecked)
        assertEquals(View.GONE, binding.starredStatusIcon.visibility)
        button.performClick()
        // Favoriting stores the station in AppDatabase and shows the star. Unfavoriting leaves the
        // table empty.
        assertEquals(listOf("Wien Pop"), AppDatabase.INSTANCE!!.stationDao().getAll().map { it.name })
        assertEquals(View.VISIBLE, binding.starredStatusIcon.visibility)
        // Looks the row up again, so the check applies to the row as bound after the change.
        assertTrue(activity.row("Wien Pop").findViewById<ToggleButton>(R.id.favoriteBtn).isChecked)
        activity.row("Wien Pop").findViewById<ToggleButton>(R.id.favoriteBtn).performClick()
        assertEquals(0, AppDatabase.INSTANCE!!.stationDao().countStationDB())
    }

    @Test
    fun shareFetchesTheStreamUrlThenSharesOrCopiesIt() {
        val activity = mainWith("Spain", 2)
        // Child 1 of the third child of layoutDetails is the share button.
        activity.row("Costa Rock").findViewById<View>(R.id.layoutDetails).let { it as android.view.ViewGroup }
            .getChildAt(2).let { it as android.view.ViewGroup }.getChildAt(1).performClick()
        // A lambda, so the dialog is looked up again on each poll while it may not exist yet.
        val dialog = { activity.supportFragmentManager.findFragmentByTag(ShareUrlDialog.getShareUrlDialog_Tag()) as ShareUrlDialog? }
        waitFor("the stream url") { dialog()?.view?.findViewById<View>(R.id.shareContent)?.isShown == true }
        dialog()!!.view!!.findViewById<View>(R.id.copyUrlBtn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Costa Rock's stream URL on the stub server is stream/9. Copy puts it on the clipboard
        // and shows the toast.
        assertEquals(TestServer.server.baseUrl + "stream/9", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Stream URL copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePlayAndShareDialogsKeepTheirStationWhenRecreated() {
        saveCountry("Spain")
        // A controller is kept so the activity can be recreated and destroyed by hand.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val row = screen.get().row("Costa Rock")
        row.performClick()
        row.findViewById<View>(R.id.layoutDetails).let { it as android.view.ViewGroup }
            .getChildAt(2).let { it as android.view.ViewGroup }.getChildAt(1).performClick()
        // After recreation, a PLAY command with stream/9 must arrive, and the share dialog must
        // still finish fetching its URL.
        screen.recreate()
        assertEquals(TestServer.server.baseUrl + "stream/9", awaitServiceCommand(PlayerService.ACTION_PLAY).getStringExtra(PlayerService.Station_Url_Tag))
        val share = screen.get().supportFragmentManager.findFragmentByTag(ShareUrlDialog.getShareUrlDialog_Tag()) as ShareUrlDialog
        waitFor("the stream url") { share.view?.findViewById<View>(R.id.shareContent)?.isShown == true }
        screen.pause().stop().destroy()
    }

    @Test
    fun homepageOpensOrCopies() {
        val activity = mainWith("Jordan", 1)
        // Child 0 of the same container is the homepage link, which opens a dialog with two
        // choices.
        val links = activity.row("Amman Hits").findViewById<View>(R.id.layoutDetails).let { it as android.view.ViewGroup }
            .getChildAt(2).let { it as android.view.ViewGroup }.getChildAt(0)
        links.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Item 0 sends a VIEW intent for the homepage. Item 1 copies the homepage to the
        // clipboard.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://ammanhits.example/", open.dataString)
        links.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://ammanhits.example/", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
