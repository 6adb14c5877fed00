/*
 * Extends Stations with an alarm's schedule: a job id, hour, minute and the stream to play.
 * realTime formats the stored time through MainHelper, equals tells alarms apart by processid, and
 * UpdateAlarm has the user pick a new time, then swaps the stored row and scheduled job for new
 * ones.
 */
package com.lannolix.jawad.radiocontroller.data.entities

import android.app.TimePickerDialog
import android.content.Context

import com.evernote.android.job.JobManager
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.helpers.MainHelper
import com.lannolix.jawad.radiocontroller.stationsJobs.StationsJobManager

import java.util.Calendar

class StationAlarm : Stations() {

    var processid: Int = 0
    var repeating: Boolean = false
    var enabled: Boolean = false
    var playableUrl: String = ""
    var playableName: String = ""
    var hour: Long = 0
    var minute: Long = 0

    val realTime: String
        get() {
            try {
                // Any exception while formatting yields an empty string.
                return MainHelper.getTimeFromTimeStamp((hour.toInt()), (minute.toInt()))
            } catch (ex: Exception) {
                return ""
            }

        }

    override fun equals(other: Any?): Boolean {
        try {
            // A null or non-StationAlarm argument makes the cast or the !! throw, and the catch
            // turns that into false.
            val alarm = other as StationAlarm?
            return alarm!!.processid == processid
        } catch (e: Exception) {
            return false
        }

    }

    // Replaces the scheduled job with one at the newly picked time, then calls onUpdated.
    fun UpdateAlarm(context: Context, onUpdated: () -> Unit) {
        // The picker opens on the stored time in 24-hour mode; the listener's hour and minute
        // shadow the fields, hence the this@StationAlarm qualifiers.
        TimePickerDialog(context, R.style.AppTheme_DialogSlideAnimwithback, TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR, hour)
            c.set(Calendar.MINUTE, minute)
            val db = AppDatabase.INSTANCE!!
            // The old row and job are removed by the current processid before it is replaced.
            db.stationAlarmDao().deleteByProcessStationAlarmDB(processid.toString())
            JobManager.instance().cancel(processid)
            // This alarm now stands for the new job, so a later delete or change finds it.
            processid = StationsJobManager.addStations2Scheduler(hour, minute, this@StationAlarm, PlayableStation(playableName, playableUrl))
            this@StationAlarm.hour = hour.toLong()
            this@StationAlarm.minute = minute.toLong()
            onUpdated()
        }, hour.toInt(), minute.toInt(), true).show()
    }
}
