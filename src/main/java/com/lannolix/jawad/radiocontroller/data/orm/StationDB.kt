/*
 * Room entity for the stationdb table, one row per saved radio station; every field is a String
 * column defaulting to empty, so Room can create it with no arguments and set fields afterwards.
 */
package com.lannolix.jawad.radiocontroller.data.orm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stationdb")
class StationDB {

    /**
     * The key is not generated, so callers must set id before inserting; rows left with the empty
     * default id share one key and collide.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: String = ""

    /**
     * Column names differ from property names, so raw queries must use the snake_case names given
     * here; renaming one changes the schema and needs a version bump in AppDatabase.
     */
    @ColumnInfo(name = "change_uuid")
    var changeuuid: String = ""

    @ColumnInfo(name = "station_uuid")
    var stationuuid: String = ""

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "url")
    var url: String = ""

    @ColumnInfo(name = "home_page")
    var homepage: String = ""

    @ColumnInfo(name = "fav_icon")
    var favicon: String = ""

    @ColumnInfo(name = "tags")
    var tags: String = ""

    @ColumnInfo(name = "country")
    var country: String = ""

    @ColumnInfo(name = "state")
    var state: String = ""

    @ColumnInfo(name = "language")
    var language: String = ""

    /**
     * Stored as text, so ordering by this column in SQL compares characters, not numbers: "10"
     * sorts before "9".
     */
    @ColumnInfo(name = "votes")
    var votes: String = ""

    @ColumnInfo(name = "negative_votes")
    var negativevotes: String = ""

    @ColumnInfo(name = "last_change_time")
    var lastchangetime: String = ""

    @ColumnInfo(name = "ip")
    var ip: String = ""

    @ColumnInfo(name = "codec")
    var codec: String = ""

    @ColumnInfo(name = "bitrate")
    var bitrate: String = ""

    @ColumnInfo(name = "hls")
    var hls: String = ""

    @ColumnInfo(name = "last_check_ok")
    var lastcheckok: String = ""

    @ColumnInfo(name = "last_check_time")
    var lastchecktime: String = ""

    @ColumnInfo(name = "last_check_ok_time")
    var lastcheckoktime: String = ""

    @ColumnInfo(name = "click_time_stamp")
    var clicktimestamp: String = ""

    @ColumnInfo(name = "click_count")
    var clickcount: String = ""

    @ColumnInfo(name = "click_trend")
    var clicktrend: String = ""
}
