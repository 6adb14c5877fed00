/*
 * Turns an alarm choice into a scheduled job plus a stored alarm row. It works out the delay to
 * the next hour:minute and schedules an exact StationsJob that carries the station's name and URL.
 * It then saves the alarm under the job's id, so the row and the job stay linked.
 */
package com.lannolix.jawad.radiocontroller.stationsJobs

import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.mappers.StationAlarmMapper
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import java.util.Calendar

class StationsJobManager {
    companion object {
        /**
         * Schedules a job for the next time the clock shows hour:minute (today, or tomorrow once that
         * time has passed) and stores the alarm under the job's id. Returns that id.
         */
        fun addStations2Scheduler(hour: Int, minute: Int, stations: Stations, playableStation: PlayableStation): Int {
            val now = Calendar.getInstance()
            val next = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // An equal time counts as passed. At 08:00, an alarm for 07:30 is set to
                // 07:30:00.000 today, which is not after now, so it moves to tomorrow; the delay
                // is then 23 h 30 min, 84,600,000 ms.
                if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
            }
            val extras = PersistableBundleCompat()
            extras.putString(StationsJob.Station_Name_Tag, playableStation.name)
            extras.putString(StationsJob.Station_Url_Tag, playableStation.url)
            val jobId = JobRequest.Builder(StationsJob.TAG)
                .setExact(next.timeInMillis - now.timeInMillis)
                .setExtras(extras)
                .build()
                .schedule()

            val alarm = StationAlarmMapper.transformFrom(stations)
            // processid is the job id, so JobManager.getJobRequest(processid) finds the job that
            // plays this alarm.
            alarm.processid = jobId
            alarm.hour = hour.toLong()
            alarm.minute = minute.toLong()
            alarm.enabled = true
            alarm.playableName = playableStation.name
            alarm.playableUrl = playableStation.url
            // AppDatabase.INSTANCE must already exist here, and the job is already scheduled
            // before this insert runs.
            AppDatabase.INSTANCE!!.stationAlarmDao().insert(StationAlarmMapper.transformTo(alarm))
            return jobId
        }
    }
}
