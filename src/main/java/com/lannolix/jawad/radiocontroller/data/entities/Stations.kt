/*
 * Holds one radio station's data and the UI actions a user can take on it. getShortDetails builds
 * a short comma-separated summary of the station. setShareHomeUrl opens a dialog that routes to
 * either opening or copying the homepage, and setShareStationUrl shows a sharing dialog.
 * setFavorite toggles the station's row in AppDatabase through StationMapper, posting an event on
 * the app bus when the row is removed. addAlarm shows a time picker and hands the chosen time to
 * StationsJobManager.
 */
package com.lannolix.jawad.radiocontroller.data.entities

import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.lannolix.jawad.radiocontroller.App
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.mappers.StationMapper
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.dialogs.ShareUrlDialog
import com.lannolix.jawad.radiocontroller.events.Events
import com.lannolix.jawad.radiocontroller.stationsJobs.StationsJobManager

import java.text.SimpleDateFormat
import java.util.Locale

open class Stations() {
    /**
     * Every field is a String that defaults to empty, including numeric and flag values such as
     * votes, bitrate and lastcheckok.
     */
    var id: String = ""
    var changeuuid: String = ""
    var stationuuid: String = ""
    var name: String = ""
    var url: String = ""
    var homepage: String = ""
    var favicon: String = ""
    var tags: String = ""
    var country: String = ""
    var state: String = ""
    var language: String = ""
    var votes: String = ""
    var negativevotes: String = ""
    var lastchangetime: String = ""
    var ip: String = ""
    var codec: String = ""
    var bitrate: String = ""
    var hls: String = ""
    var lastcheckok: String = ""
    var lastchecktime: String = ""
    var lastcheckoktime: String = ""
    var clicktimestamp: String = ""
    var clickcount: String = ""
    var clicktrend: String = ""

    /**
     * Adds up to four parts in a fixed order (broken marker, bitrate, state, language) and joins
     * them with ", ". For example, lastcheckok "0", bitrate "128" and language "english" give the
     * broken text, then the bitrate text, then "english". An empty list yields an empty string.
     */
    public fun getShortDetails(ctx: Context): String {
        val words = ArrayList<String>()

        if (lastcheckok == "0") {
            words.add(ctx.resources.getString(R.string.station_detail_broken))
        }

        // This compares strings character by character, so "128" passes and "" does not. parseLong
        // then throws if bitrate holds any non-digit characters.
        if (bitrate > "0") {
            words.add(ctx.resources.getString(R.string.station_detail_bitrate, java.lang.Long.parseLong(bitrate)))
        }

        if (state != "") {
            // Skips values made only of spaces or control characters, since trim drops any char up
            // to ' '.
            if (!state.trim { it <= ' ' }.equals("")) {
                words.add(state)
            }
        }

        if (language != "") {
            if (!language.trim { it <= ' ' }.equals("")) {
                words.add(language)
            }
        }

        return TextUtils.join(", ", words)
    }

    fun setShareHomeUrl(view: View) {
        val builder = AlertDialog.Builder(view.getContext())
        // Index 0 opens the homepage and index 1 copies it, so these cases must follow the order
        // of entries in R.array.actions_station_link.
        builder.setItems(R.array.actions_station_link, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> setOpenStationHomeUrl(view)
                1 -> setCopyStationHomeUrl(view)
            }
        })
                .setNegativeButton(R.string.action_cancel,
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        // Create the AlertDialog object and show it
        builder.create().show()
    }

    fun setOpenStationHomeUrl(view: View) {
        val context = view.getContext()
        if (homepage.length != 0) {
            val homepage_url = Uri.parse(homepage)
            if (homepage_url != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, homepage_url)
                // NEW_TASK lets the browser start even when the view's context is not an activity.
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(browserIntent)
            }
        }
    }

    fun setCopyStationHomeUrl(view: View) {
        val context = view.getContext()
        // An empty homepage shows an error toast instead of touching the clipboard.
        if (homepage.length != 0) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Home Url", homepage)
            clipboard.setPrimaryClip(clip)
            val toast = Toast.makeText(context.getApplicationContext(), context.getResources().getText(R.string.notify_home_url_copied), Toast.LENGTH_SHORT)
            toast.show()
        } else {
            val toast = Toast.makeText(context.getApplicationContext(), context.getResources().getText(R.string.error_station_copy_url), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    fun setShareStationUrl(view: View) {
        val shareUrlDialog = ShareUrlDialog.newInstance(this)
        // Throws ClassCastException unless the view belongs to an AppCompatActivity, which is
        // needed for the support fragment manager.
        val activity = view.getContext() as AppCompatActivity
        shareUrlDialog.show(activity.getSupportFragmentManager(), ShareUrlDialog.getShareUrlDialog_Tag())
    }

    fun setFavorite(context: Context) {
        val stationDB = StationMapper.transformFrom(this)
        // If the database has not been created, the call does nothing.
        if (AppDatabase.INSTANCE != null) {
            // Works as a toggle keyed on the mapped id: an existing row is deleted, otherwise the
            // station is inserted. Only deletion notifies listeners.
            if (AppDatabase.INSTANCE!!.stationDao().countStationDB(stationDB.id) > 0) {
                //delete stationDB from db
                AppDatabase.INSTANCE?.stationDao()?.deleteStationDB(stationDB.id)
                // send notice of the removed favorite
                (context.applicationContext as App).bus.send(Events.Message(Events.DeleteFavorite_Tag, this))
            } else {
                AppDatabase.INSTANCE?.stationDao()?.insert(stationDB)
            }
        }
    }

    fun addAlarm(context: Context, playableStation: PlayableStation) {
        val now = java.util.Calendar.getInstance()
        // The picker opens at the current hour and minute in 24-hour mode.
        val tpd = TimePickerDialog(context, R.style.AppTheme_DialogSlideAnimwithback,
                TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    val c = java.util.Calendar.getInstance()
                    c.set(java.util.Calendar.HOUR, hour)
                    c.set(java.util.Calendar.MINUTE, minute)
                    val time = c.getTime()
                    val formaldate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    formaldate.format(time)
                    // The scheduler receives the picker's raw hour and minute together with both
                    // station objects.
                    StationsJobManager.addStations2Scheduler(hour, minute, this, playableStation)
                },
                now.get(java.util.Calendar.HOUR_OF_DAY),
                now.get(java.util.Calendar.MINUTE),
                true)
        tpd.show()
    }

    override fun equals(other: Any?): Boolean {
        try {
            // A null or non-Stations argument fails the cast and returns false. Otherwise equality
            // depends on id alone, ignoring every other field.
            val station = other as Stations
            return station.id == this.id
        } catch (e: Exception) {
            return false
        }
    }

}
