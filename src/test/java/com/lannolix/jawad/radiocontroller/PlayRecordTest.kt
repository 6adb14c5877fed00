/*
 * Covers playback, recording, the recordings list and the device audio screen. playFromMainList
 * finishes what a tap alone cannot: it takes the PLAY intent meant for PlayerService, registers
 * media info for its URL so ShadowMediaPlayer can prepare it, and runs the service by hand.
 * Recordings are written to and read back from Prefs.getStorePath, the folder that the player, the
 * records list and the editor all use. Two ContentProvider stubs stand in for MediaStore:
 * FakeMediaStore returns three rows, and UnavailableMediaStore returns null, so the audio tab is
 * checked in both cases.
 */
package com.lannolix.jawad.radiocontroller

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lannolix.jawad.radiocontroller.activities.AudioActivity
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.PlayerInfoActivity
import com.lannolix.jawad.radiocontroller.activities.RecordsActivity
import com.lannolix.jawad.radiocontroller.dialogs.DeleteDialog
import com.lannolix.jawad.radiocontroller.dialogs.RenameDialog
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.helpers.Prefs
import com.lannolix.jawad.radiocontroller.playerservices.PlayerService
import com.lannolix.jawad.radiocontroller.playerservices.recording.RecordingsManager
import com.lannolix.jawad.soundcontrol.activities.EditSoundActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import radiobrowser.RadioBrowserServer
import java.io.File

class PlayRecordTest : AppTest() {

    /** Plays Rhein Jazz from the main list and lets PlayerService carry out the command. */
    private fun playFromMainList(): MediaPlayer {
        // Germany has 4 stations in the stub data, so the wait below looks for exactly 4 laid-out
        // rows.
        saveCountry("Germany")
        val main = launch(MainActivity::class.java)
        waitFor("stations") { main.recyclerView.childCount == 4 }
        (0 until 4).map { main.recyclerView.getChildAt(it) }.first { "Rhein Jazz" in it.shownTexts() }.performClick()
        // The tap only sends a command. awaitServiceCommand returns that intent, so the service
        // can be started with it below.
        val play = awaitServiceCommand(PlayerService.ACTION_PLAY)
        val url = play.getStringExtra(PlayerService.Station_Url_Tag)!!
        // ShadowMediaPlayer prepares only data sources it has info for. A duration of 60_000 ms
        // and a preparation delay of 0 let the stream start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        var player: MediaPlayer? = null
        // The create listener captures the MediaPlayer the service builds, so the test can poll
        // whether it is playing.
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> player = mediaPlayer }
        // Runs onStartCommand with the PLAY intent, flags 0 and start id 1, as the system would.
        Robolectric.buildService(PlayerService::class.java, play).create().startCommand(0, 1)
        waitFor("the stream to play") { player?.isPlaying == true }
        return player!!
    }

    /**
     * Sorting by name makes list assertions independent of filesystem order. listFiles is forced
     * non-null, so the folder must already exist.
     */
    private fun recordings() = File(Prefs.getStorePath(app)).listFiles()!!.sortedBy { it.name }

    @Test
    fun playingStationIsShownStoppedAndRecordedFromItsStream() {
        // A file that was already in the folder lets the test tell the new recording apart from
        // older ones.
        File(Prefs.getStorePath(app)).apply { mkdirs() }.resolve("zz_old.mp3").writeText("older recording")
        playFromMainList()
        assertEquals("Rhein Jazz", PlayerService.playing!!.name)
        val info = launch(PlayerInfoActivity::class.java)
        // The info screen shows the station name and the stub's stream/2 URL.
        assertEquals(listOf("Rhein Jazz", TestServer.server.baseUrl + "stream/2"), info.findViewById<View>(R.id.stationName).let {
            listOf((it as TextView).text.toString(), info.findViewById<TextView>(R.id.stationUrl).text.toString()) })

        val record = info.findViewById<ToggleButton>(R.id.recordBtn)
        // The first tap starts recording. Waiting for isRecording to turn false waits until the
        // stub's stream has ended.
        record.performClick()
        waitFor("the stream to end") { !RecordingsManager.isRecording }
        record.performClick()
        // single fails if the recording produced no new file or more than one.
        val file = recordings().single { it.name != "zz_old.mp3" }
        assertTrue(file.name.startsWith("Rhein_Jazz_"))
        // The file must hold exactly the bytes the stub server streamed.
        assertArrayEquals(RadioBrowserServer.streamBytes(), file.readBytes())
        assertEquals("Saved: " + file.name, info.findViewById<TextView>(R.id.recordState).text.toString())

        // Stop sends ACTION_STOP, and the info screen then falls back to its nothing-playing text.
        info.findViewById<View>(R.id.stopBtn).performClick()
        awaitServiceCommand(PlayerService.ACTION_STOP)
        assertEquals("Nothing plays", info.findViewById<TextView>(R.id.stationName).text.toString())
    }

    /**
     * Returns the activity as well as the list, so tests can reach its fragment manager for the
     * dialogs.
     */
    private fun recordsList(count: Int): Pair<RecordsActivity, RecyclerView> {
        val records = launch(RecordsActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the recordings") { list.childCount == count }
        return records to list
    }

    @Test
    fun recordingsAreListedRenamedAndDeleted() {
        val dir = File(Prefs.getStorePath(app)).apply { mkdirs() }
        File(dir, "b_show.mp3").writeText("b")
        File(dir, "a_show.mp3").writeText("a")
        // notes.txt is not audio, so only the two mp3 files get rows, listed in name order.
        File(dir, "notes.txt").writeText("not audio")
        val (records, list) = recordsList(2)
        assertEquals(listOf("a_show.mp3", "b_show.mp3"), (0 until 2).map { list.getChildAt(it).shownTexts()[0] })

        list.getChildAt(0).findViewById<View>(R.id.row_rename).click()
        val rename = records.supportFragmentManager.findFragmentByTag(RenameDialog.renameDialog_Tag) as RenameDialog
        val name = rename.view!!.findViewById<EditText>(R.id.newName)
        assertEquals("a_show.mp3", name.text.toString())
        // A blank name is refused with an error on the field.
        name.setText(" ")
        rename.view!!.findViewById<View>(R.id.renameBtn).click()
        assertEquals("Please enter a name", name.error.toString())
        name.setText("c_show.mp3")
        rename.view!!.findViewById<View>(R.id.renameBtn).click()
        // On disk a_show.mp3 is now c_show.mp3, yet row 0 shows the new name, so the list keeps
        // the row's position and is not re-sorted.
        assertEquals(listOf("b_show.mp3", "c_show.mp3", "notes.txt"), recordings().map { it.name })
        assertEquals("c_show.mp3", list.getChildAt(0).shownTexts()[0])

        // Row 1 is b_show.mp3. Deleting it leaves c_show.mp3 and the untouched notes.txt.
        list.getChildAt(1).findViewById<View>(R.id.row_delete).click()
        val delete = records.supportFragmentManager.findFragmentByTag(DeleteDialog.deleteDialog_Tag) as DeleteDialog
        delete.view!!.findViewById<View>(R.id.deleteBtn).click()
        assertEquals(listOf("c_show.mp3", "notes.txt"), recordings().map { it.name })
        waitFor("the row to go") { list.childCount == 1 }

        list.getChildAt(0).findViewById<View>(R.id.row_popup).click()
        // The popup's content is either the ListView itself or a group whose first child is the
        // ListView, so both shapes are handled.
        val popup = shadowOf(app).latestPopupWindow.contentView.let { it as? android.widget.ListView ?: (it as android.view.ViewGroup).getChildAt(0) as android.widget.ListView }
        assertEquals(listOf("Edit", "Rename", "Delete"), (0 until popup.adapter.count).map { popup.adapter.getItem(it).toString() })
        // Position 2 is Delete, which opens the same delete dialog as the row button.
        popup.performItemClick(null, 2, 2)
        // Idling lets the dialog be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (records.supportFragmentManager.findFragmentByTag(DeleteDialog.deleteDialog_Tag) as DeleteDialog).view!!.findViewById<View>(R.id.deleteBtn).click()
        assertEquals(listOf("notes.txt"), recordings().map { it.name })
    }

    @Test
    fun editOpensTheEditorWhichSavesAClipIntoTheClipFolder() {
        val dir = File(Prefs.getStorePath(app)).apply { mkdirs() }
        // Each byte equals its index, so a clip's content is checkable: bytes 10 to 19 hold the
        // values 10 to 19.
        File(dir, "show.mp3").writeBytes(ByteArray(100) { it.toByte() })
        val (_, list) = recordsList(1)
        list.getChildAt(0).findViewById<View>(R.id.row_edit).click()
        // The editor gets the recordings folder as its clip save path.
        val editor = launchStarted(EditSoundActivity::class.java)
        assertEquals(dir.path, editor.intent.getStringExtra(EditSoundActivity.clipSavePath_Tag))
        editor.findViewById<EditText>(R.id.clipStart).setText("10")
        editor.findViewById<EditText>(R.id.clipEnd).setText("20")
        editor.findViewById<View>(R.id.saveClipBtn).performClick()
        // A start of 10 and an end of 20 select 10 bytes, index 10 up to 19. They are saved as
        // show_clip_10_20.mp3 beside the original.
        assertArrayEquals(ByteArray(10) { (it + 10).toByte() }, File(dir, "show_clip_10_20.mp3").readBytes())
    }

    /** Stands for the device's MediaStore: two songs on external storage, a ringtone on internal. */
    open class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each call to row adds one row, filling every requested column: the ringtone and music
         * flags get the values passed in, alarm and notification get 0, DATA gets a path under
         * /music, and every other column gets the name.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
            val cursor = MatrixCursor(projection)
            fun row(name: String, ringtone: Int, music: Int) =
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Audio.Media.IS_RINGTONE -> ringtone
                        MediaStore.Audio.Media.IS_MUSIC -> music
                        MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION -> 0
                        MediaStore.Audio.Media.DATA -> "/music/$name.mp3"
                        else -> name
                    }
                })
            // The external URI yields Song B and then Song A. Any other URI yields Bell, flagged
            // as a ringtone.
            if (uri == MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) { row("Song B", 0, 1); row("Song A", 0, 1) } else row("Bell", 1, 0)
            return cursor
        }
        /**
         * The write methods report that nothing was done.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A MediaStore that answers no query, as when it is unavailable. */
    class UnavailableMediaStore : FakeMediaStore() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    }

    @Test
    fun withoutAMediaStoreTheDeviceAudioTabIsEmpty() {
        // Registering under MediaStore.AUTHORITY makes media queries reach this stub, which
        // returns null.
        Robolectric.setupContentProvider(UnavailableMediaStore::class.java, MediaStore.AUTHORITY)
        val audio = launch(AudioActivity::class.java)
        val pager = audio.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Waits until the page 0 fragment has a view, so its list exists before it is read.
        waitFor("the device audio tab") { pager.adapter != null && (pager.adapter!!.instantiateItem(pager, 0) as Fragment).view != null }
        // A null cursor must result in an empty list.
        assertEquals(0, (pager.adapter!!.instantiateItem(pager, 0) as Fragment).view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun audioScreenHasTheDevicesAudioAndTheRecordings() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        File(Prefs.getStorePath(app)).apply { mkdirs() }.resolve("show.mp3").writeText("x")
        // Starting through IntentHelper, then picking up the started activity, checks that the
        // helper's intent opens AudioActivity.
        IntentHelper.startAudioActivity(app)
        val audio = launchStarted(AudioActivity::class.java)
        assertEquals("Device audio", audio.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        val pager = audio.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        waitFor("the tabs") { audio.findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        assertEquals("Device audio", audio.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.text)
        val device = (pager.adapter!!.instantiateItem(pager, 0) as Fragment).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Bell comes from the internal query and is listed before Song B and Song A from the
        // external one. They keep the provider's order rather than being sorted by name.
        waitFor("the device audio") { device.childCount == 3 }
        assertEquals(listOf("Bell", "Song B", "Song A"), (0 until 3).map { device.getChildAt(it).shownTexts()[0] })
        pager.currentItem = 1
        // Selecting page 1 lets the recordings tab build its view. Its single row is show.mp3.
        waitFor("the recordings tab") { (pager.adapter!!.instantiateItem(pager, 1) as Fragment).view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 1 }

        // Deleting Bell fails, because its path exists only in the fake provider. The toast
        // appears and all 3 items stay.
        device.getChildAt(0).findViewById<View>(R.id.row_delete).click()
        (audio.supportFragmentManager.findFragmentByTag(DeleteDialog.deleteDialog_Tag) as DeleteDialog).view!!.findViewById<View>(R.id.deleteBtn).click()
        assertEquals("Can't delete the file", ShadowToast.getTextOfLatestToast())
        assertEquals(3, device.adapter!!.itemCount)
    }
}
