/*
 * Room entity for one row of the stationalarm table. Each row pairs an alarm schedule (hour,
 * minute, repeat and enabled flags, a process id) with a flat copy of a station's text fields, so
 * a stored alarm carries its station data without a join. Every station field is a String that
 * defaults to empty, even counts, times and bitrate.
 */
package com.lannolix.jawad.radiocontroller.data.orm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stationalarm")
class StationDBAlarm {

    /**
     * With autoGenerate, an insert that leaves GId at 0 gets a new key from Room; a non-zero value
     * is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    var GId: Long = 0

    @ColumnInfo(name = "process_id")
    var processid: Int = 0

    @ColumnInfo(name = "alarm_repeating")
    var repeating: Boolean = false

    /**
     * Hour and minute are stored as Long with no range check in this class.
     */
    @ColumnInfo(name = "alarm_hour")
    var hour: Long = 0

    @ColumnInfo(name = "alarm_minute")
    var minute: Long = 0

    @ColumnInfo(name = "alarm_enabled")
    var enabled: Boolean = false

    /**
     * This id column is plain text, separate from the key GId, and carries no unique constraint
     * here.
     */
    @ColumnInfo(name = "id")
    var id = ""

    @ColumnInfo(name = "change_uuid")
    var changeuuid = ""

    @ColumnInfo(name = "station_uuid")
    var stationuuid = ""

    @ColumnInfo(name = "name")
    var name = ""

    @ColumnInfo(name = "url")
    var url = ""

    @ColumnInfo(name = "home_page")
    var homepage = ""

    @ColumnInfo(name = "fav_icon")
    var favicon = ""

    @ColumnInfo(name = "tags")
    var tags = ""

    @ColumnInfo(name = "country")
    var country = ""

    @ColumnInfo(name = "state")
    var state = ""

    @ColumnInfo(name = "language")
    var language = ""

    @ColumnInfo(name = "votes")
    var votes = ""

    @ColumnInfo(name = "negative_votes")
    var negativevotes = ""

    @ColumnInfo(name = "last_change_time")
    var lastchangetime = ""

    @ColumnInfo(name = "ip")
    var ip = ""

    @ColumnInfo(name = "codec")
    var codec = ""

    @ColumnInfo(name = "bitrate")
    var bitrate = ""

    @ColumnInfo(name = "hls")
    var hls = ""

    @ColumnInfo(name = "last_check_ok")
    var lastcheckok = ""

    @ColumnInfo(name = "last_check_time")
    var lastchecktime = ""

    @ColumnInfo(name = "last_check_ok_time")
    var lastcheckoktime = ""

    @ColumnInfo(name = "click_time_stamp")
    var clicktimestamp = ""

    @ColumnInfo(name = "click_count")
    var clickcount = ""

    @ColumnInfo(name = "click_trend")
    var clicktrend = ""

    @ColumnInfo(name = "playable_Url")
    var playableUrl = ""

    @ColumnInfo(name = "playable_Name")
    var playableName = ""
}
