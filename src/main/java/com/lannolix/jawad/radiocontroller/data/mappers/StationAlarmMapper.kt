/*
 * Copies radio-station records field by field between three shapes: StationAlarm, the stored
 * StationDBAlarm, and Stations. Every value passes through InvalidData.Validate and is then cast
 * to the type the target field expects. The first two methods form a pair, entity to stored record
 * and back, and list the same fields in the same order. The third fills a StationAlarm from a
 * plain Stations record and copies only the station fields, not the alarm settings. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.lannolix.jawad.radiocontroller.data.mappers

import com.lannolix.jawad.manga.data.orm.Domain.InvalidData
import com.lannolix.jawad.radiocontroller.data.entities.StationAlarm
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.orm.StationDBAlarm

class StationAlarmMapper {
    /**
     * Living in the companion object, the methods are called on the class name, for example
     * StationAlarmMapper.transformTo(alarm), with no mapper instance.
     */
    companion object {
        /**
         * Builds a new StationDBAlarm from the entity, copying every field that
         * transformFrom(StationDBAlarm) reads back, so the two stay symmetric.
         */
        fun transformTo(stations: StationAlarm): StationDBAlarm {

            // A fresh target is made on each call and only its fields are set, so the input object
            // is never written to.
            val dbStation = StationDBAlarm()

            // Each assignment validates and then casts with as. The cast throws if Validate
            // returns anything other than a String, and a null result fails too, because String is
            // a non-null type. If any step throws, the half-filled local object is dropped and
            // nothing is returned.
            dbStation.id = InvalidData.Validate(stations.id) as String
            dbStation.changeuuid = InvalidData.Validate(stations.changeuuid) as String
            dbStation.stationuuid = InvalidData.Validate(stations.stationuuid) as String
            dbStation.name = InvalidData.Validate(stations.name) as String
            dbStation.url = InvalidData.Validate(stations.url) as String
            dbStation.homepage = InvalidData.Validate(stations.homepage) as String
            dbStation.favicon = InvalidData.Validate(stations.favicon) as String
            dbStation.tags = InvalidData.Validate(stations.tags) as String
            dbStation.country = InvalidData.Validate(stations.country) as String
            dbStation.state = InvalidData.Validate(stations.state) as String
            dbStation.language = InvalidData.Validate(stations.language) as String
            dbStation.votes = InvalidData.Validate(stations.votes) as String
            dbStation.negativevotes = InvalidData.Validate(stations.negativevotes) as String
            dbStation.lastchangetime = InvalidData.Validate(stations.lastchangetime) as String
            dbStation.ip =  InvalidData.Validate(stations.ip) as String

            // The stream and check fields follow the same pattern; keeping this grouping matches
            // the reverse method, which makes a field missing from one side easy to spot.
            dbStation.codec = InvalidData.Validate(stations.codec) as String
            dbStation.bitrate = InvalidData.Validate(stations.bitrate) as String
            dbStation.hls = InvalidData.Validate(stations.hls) as String
            dbStation.lastcheckok = InvalidData.Validate(stations.lastcheckok) as String
            dbStation.lastchecktime = InvalidData.Validate(stations.lastchecktime) as String
            dbStation.lastcheckoktime = InvalidData.Validate(stations.lastcheckoktime) as String
            dbStation.clicktimestamp = InvalidData.Validate(stations.clicktimestamp) as String
            dbStation.clickcount = InvalidData.Validate(stations.clickcount) as String
            dbStation.clicktrend = InvalidData.Validate(stations.clicktrend) as String
            // The alarm fields use non-String casts. These are boxed-type checks, not numeric
            // conversions: if Validate handed back Int 7 for hour, as Long would throw
            // ClassCastException even though 7 fits in a Long.
            dbStation.processid = InvalidData.Validate(stations.processid) as Int
            dbStation.hour = InvalidData.Validate(stations.hour) as Long
            dbStation.minute = InvalidData.Validate(stations.minute) as Long
            dbStation.repeating = InvalidData.Validate(stations.repeating) as Boolean
            dbStation.enabled = InvalidData.Validate(stations.enabled) as Boolean
            // The playable URL and name are copied last and close the field list shared by both
            // directions.
            dbStation.playableUrl = InvalidData.Validate(stations.playableUrl) as String
            dbStation.playableName = InvalidData.Validate(stations.playableName) as String

            return dbStation
        }

        /**
         * Reverse of transformTo: builds a StationAlarm from the stored record with the same
         * fields and casts. A field added to one method has to be added to the other, or it is
         * lost on a save and reload.
         */
        fun transformFrom(stations: StationDBAlarm): StationAlarm {

            // The local named dbStation here holds the StationAlarm being built, not a stored
            // record.
            val dbStation = StationAlarm()

            dbStation.id = InvalidData.Validate(stations.id) as String
            dbStation.changeuuid = InvalidData.Validate(stations.changeuuid) as String
            dbStation.stationuuid = InvalidData.Validate(stations.stationuuid) as String
            dbStation.name = InvalidData.Validate(stations.name) as String
            dbStation.url = InvalidData.Validate(stations.url) as String
            dbStation.homepage = InvalidData.Validate(stations.homepage) as String
            dbStation.favicon = InvalidData.Validate(stations.favicon) as String
            dbStation.tags = InvalidData.Validate(stations.tags) as String
            dbStation.country = InvalidData.Validate(stations.country) as String
            dbStation.state = InvalidData.Validate(stations.state) as String
            dbStation.language = InvalidData.Validate(stations.language) as String
            dbStation.votes = InvalidData.Validate(stations.votes) as String
            dbStation.negativevotes = InvalidData.Validate(stations.negativevotes) as String
            dbStation.lastchangetime = InvalidData.Validate(stations.lastchangetime) as String
            dbStation.ip =  InvalidData.Validate(stations.ip) as String

            dbStation.codec = InvalidData.Validate(stations.codec) as String
            dbStation.bitrate = InvalidData.Validate(stations.bitrate) as String
            dbStation.hls = InvalidData.Validate(stations.hls) as String
            dbStation.lastcheckok = InvalidData.Validate(stations.lastcheckok) as String
            dbStation.lastchecktime = InvalidData.Validate(stations.lastchecktime) as String
            dbStation.lastcheckoktime = InvalidData.Validate(stations.lastcheckoktime) as String
            dbStation.clicktimestamp = InvalidData.Validate(stations.clicktimestamp) as String
            dbStation.clickcount = InvalidData.Validate(stations.clickcount) as String
            dbStation.clicktrend = InvalidData.Validate(stations.clicktrend) as String
            // The same boxed-type casts apply in this direction, so the stored record must hold
            // exactly Int, Long and Boolean values for these fields.
            dbStation.processid = InvalidData.Validate(stations.processid) as Int
            dbStation.hour = InvalidData.Validate(stations.hour) as Long
            dbStation.minute = InvalidData.Validate(stations.minute) as Long
            dbStation.repeating = InvalidData.Validate(stations.repeating) as Boolean
            dbStation.enabled = InvalidData.Validate(stations.enabled) as Boolean
            dbStation.playableUrl = InvalidData.Validate(stations.playableUrl) as String
            dbStation.playableName = InvalidData.Validate(stations.playableName) as String

            return dbStation
        }

        /**
         * This overload is chosen at compile time by the argument's declared type. Passing a
         * Stations reference lands here, not in the StationDBAlarm version.
         */
        fun transformFrom(stations: Stations): StationAlarm {

            val dbStation = StationAlarm()

            dbStation.id = InvalidData.Validate(stations.id) as String
            dbStation.changeuuid = InvalidData.Validate(stations.changeuuid) as String
            dbStation.stationuuid = InvalidData.Validate(stations.stationuuid) as String
            dbStation.name = InvalidData.Validate(stations.name) as String
            dbStation.url = InvalidData.Validate(stations.url) as String
            dbStation.homepage = InvalidData.Validate(stations.homepage) as String
            dbStation.favicon = InvalidData.Validate(stations.favicon) as String
            dbStation.tags = InvalidData.Validate(stations.tags) as String
            dbStation.country = InvalidData.Validate(stations.country) as String
            dbStation.state = InvalidData.Validate(stations.state) as String
            dbStation.language = InvalidData.Validate(stations.language) as String
            dbStation.votes = InvalidData.Validate(stations.votes) as String
            dbStation.negativevotes = InvalidData.Validate(stations.negativevotes) as String
            dbStation.lastchangetime = InvalidData.Validate(stations.lastchangetime) as String
            dbStation.ip =  InvalidData.Validate(stations.ip) as String

            dbStation.codec = InvalidData.Validate(stations.codec) as String
            dbStation.bitrate = InvalidData.Validate(stations.bitrate) as String
            dbStation.hls = InvalidData.Validate(stations.hls) as String
            dbStation.lastcheckok = InvalidData.Validate(stations.lastcheckok) as String
            dbStation.lastchecktime = InvalidData.Validate(stations.lastchecktime) as String
            dbStation.lastcheckoktime = InvalidData.Validate(stations.lastcheckoktime) as String
            dbStation.clicktimestamp = InvalidData.Validate(stations.clicktimestamp) as String
            dbStation.clickcount = InvalidData.Validate(stations.clickcount) as String
            // Copying stops after clicktrend because Stations supplies no alarm data.
            dbStation.clicktrend = InvalidData.Validate(stations.clicktrend) as String

            // processid, hour, minute, repeating, enabled, playableUrl and playableName keep
            // whatever values the StationAlarm() constructor gave them, so the caller sets the
            // alarm settings afterwards.
            return dbStation
        }
    }
}
