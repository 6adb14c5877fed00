/*
 * Builds and starts the intents that open each screen of the app, plus one that opens the app's
 * store page. Most launchers set FLAG_ACTIVITY_NEW_TASK so they can be called from a non-Activity
 * context such as the application context. startEditSoundActivity does not set it, and starting
 * without it from a non-Activity context raises an exception on most Android versions. The station
 * list and the sound editor get their input as extras, under key constants declared on those
 * activities.
 */
package com.lannolix.jawad.radiocontroller.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lannolix.jawad.radiocontroller.activities.AlarmsActivity
import com.lannolix.jawad.radiocontroller.activities.AudioActivity
import com.lannolix.jawad.radiocontroller.activities.FavoriteActivity
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.PlayerInfoActivity
import com.lannolix.jawad.radiocontroller.activities.RecordsActivity
import com.lannolix.jawad.radiocontroller.activities.SettingsActivity
import com.lannolix.jawad.radiocontroller.activities.StationsListActivity
import com.lannolix.jawad.radiocontroller.activities.TrendsActivity
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.soundcontrol.activities.EditSoundActivity

class IntentHelper {

    companion object {

        fun startMainActivity(context: Context)
        {
            val intent = Intent(context, MainActivity::class.java)
                // Without NEW_TASK, startActivity from a service or the application context would
                // throw.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * stationsFilters picks the filter, and queryValue is the value to filter by. The enum
         * goes into the extras as a Serializable, which every Java or Kotlin enum is.
         */
        fun startStationListActivity(context: Context, stationsFilters: StationsFilters, queryValue: String)
        {
            val intent = Intent(context, StationsListActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(StationsListActivity.StationsFiler_Tag, stationsFilters)
                intent.putExtra(StationsListActivity.StationsFiler_Value_Tag, queryValue)
            context.startActivity(intent)
        }

        fun startPlayerInfoActivity(context: Context)
        {
            val intent = Intent(context, PlayerInfoActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startEditSoundActivity(context: Context, uri: Uri)
        {
            // ACTION_EDIT carries the clip's uri as the intent data. The setClass call below makes
            // this an explicit intent for EditSoundActivity, so no app chooser is shown.
            val intent = Intent(Intent.ACTION_EDIT, uri)
            intent.putExtra(EditSoundActivity.was_get_content_intent_Tag,false)
            // The save path is read from preferences each time this runs, so a changed store path
            // takes effect from the next edit.
            intent.putExtra(EditSoundActivity.clipSavePath_Tag, Prefs.getStorePath(context))
            intent.setClass(context, EditSoundActivity::class.java)
            context.startActivity(intent)
        }

        fun startSettingsActivity(context: Context)
        {
            val intent = Intent(context, SettingsActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startRecordsActivity(context: Context)
        {
            val intent = Intent(context, RecordsActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startAlarmsActivity(context: Context)
        {
            val intent = Intent(context, AlarmsActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startFavoriteActivity(context: Context)
        {
            val intent = Intent(context, FavoriteActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startTrendsActivity(context: Context)
        {
            val intent = Intent(context, TrendsActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startAudioActivity(context: Context)
        {
            val intent = Intent(context, AudioActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens this app's own listing through the market: scheme. If nothing on the device
         * handles that scheme, startActivity throws ActivityNotFoundException.
         */
        fun playStoreApp(context: Context)
        {
            val intent = Intent(Intent.ACTION_VIEW)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setData(Uri.parse("market://details?id=" + context.getPackageName()))
            context.startActivity(intent)
        }
    }
}
