/*
 * Drives one alarm end to end. It is set from a station row on the main screen, stored with a
 * scheduled job, and run as if due so the player gets the stream. It is then re-timed, replayed
 * and deleted from the alarms screen, with the job changing alongside the row. A second test
 * checks the empty state.
 */
package com.lannolix.jawad.radiocontroller

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.lannolix.jawad.radiocontroller.activities.AlarmsActivity
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.playerservices.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AlarmsTest : AppTest() {

    /**
     * Waits for the dialog, sets the time and confirms. It then idles the main looper so that
     * whatever the confirmation posted has run before the caller reads alarms().
     */
    private fun pickTime(hour: Int, minute: Int) {
        waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun alarms() = AppDatabase.INSTANCE!!.stationAlarmDao().getAll()

    @Test
    fun anAlarmIsScheduledFromARowPlaysWhenDueAndIsChangedAndDeletedInTheAlarmsScreen() {
        // Jordan's stub data yields one station, "Amman Hits" at stream/12.
        saveCountry("Jordan")
        val main = launch(MainActivity::class.java)
        waitFor("stations") { main.recyclerView.childCount == 1 }
        main.recyclerView.getChildAt(0).findViewById<View>(R.id.buttonSetTimer).performClick()
        pickTime(7, 30)
        val alarm = alarms().single()
        assertEquals(listOf(7L, 30L, "Amman Hits", TestServer.server.baseUrl + "stream/12"),
            listOf(alarm.hour, alarm.minute, alarm.playableName, alarm.playableUrl))
        val job = JobManager.instance().getJobRequest(alarm.processid)!!

        // Runs the stored request directly, as the job library would when it comes due, so
        // StationsJob plays without waiting for 07:30.
        val proxy = JobProxy.Common(app, JobCat("AlarmsTest"), job.jobId)
        proxy.executeJobRequest(proxy.getPendingRequest(true, true)!!, null)
        assertEquals(TestServer.server.baseUrl + "stream/12",
            awaitServiceCommand(PlayerService.ACTION_PLAY).getStringExtra(PlayerService.Station_Url_Tag))

        val screen = launch(AlarmsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the alarm row") { list.childCount == 1 }
        assertEquals(listOf("Amman Hits", "07:30"), list.getChildAt(0).shownTexts())

        list.getChildAt(0).findViewById<View>(R.id.buttonSetTimer).performClick()
        pickTime(21, 5)
        val changed = alarms().single()
        assertEquals(listOf(21L, 5L), listOf(changed.hour, changed.minute))
        // Re-timing schedules a new job and cancels the old one rather than changing it in place.
        assertNotEquals(alarm.processid, changed.processid)
        assertNull(JobManager.instance().getJobRequest(alarm.processid))
        assertEquals(listOf("Amman Hits", "21:05"), list.getChildAt(0).shownTexts())

        // Tapping the row plays its station at once.
        list.getChildAt(0).performClick()
        assertEquals(TestServer.server.baseUrl + "stream/12",
            awaitServiceCommand(PlayerService.ACTION_PLAY).getStringExtra(PlayerService.Station_Url_Tag))

        list.getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        assertEquals(0, alarms().size)
        // The row and the job are gone straight away, while the list empties only later.
        assertNull(JobManager.instance().getJobRequest(changed.processid))
        waitFor("the row to go") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun noAlarmsShowNoData() {
        val screen = launch(AlarmsActivity::class.java)
        // An empty alarm table shows the No data state.
        waitFor("no data") { "No data" in screen.findViewById<View>(R.id.fragment_container).shownTexts() }
    }
}
