/*
 * Runs when an alarm job comes due: it rebuilds the station from the name and URL kept in the
 * job's extras, hands it to PlayerServiceUtil.play and reports success.
 */
package com.lannolix.jawad.radiocontroller.stationsJobs

import com.evernote.android.job.Job
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.playerservices.PlayerServiceUtil

/**
 * An alarm coming due: plays the station stored in the job's extras.
 */
class StationsJob : Job() {

    override fun onRunJob(params: Params): Result {
        val extras = params.extras
        // Absent extras fall back to empty strings.
        PlayerServiceUtil.play(PlayableStation(extras.getString(Station_Name_Tag, ""), extras.getString(Station_Url_Tag, "")))
        return Result.SUCCESS
    }

    companion object {
        const val TAG = "StationsJob"
        const val Station_Name_Tag = "Station_Name_Tag"
        const val Station_Url_Tag = "Station_Url_Tag"
    }
}
