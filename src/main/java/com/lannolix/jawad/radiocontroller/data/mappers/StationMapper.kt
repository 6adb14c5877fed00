/*
 * Converts radio station records between the Stations entity and the StationDB Room row, in both
 * directions, through two overloads of transformFrom in a companion object. Callers use
 * StationMapper.transformFrom(x) with no instance, and Kotlin picks the direction from the
 * argument's static type. Each call builds a fresh target object, copies all twenty-four fields
 * one by one and leaves its argument untouched. Every value passes through InvalidData.Validate
 * and is then cast to String before it is stored.
 */
package com.lannolix.jawad.radiocontroller.data.mappers

import com.lannolix.jawad.manga.data.orm.Domain.InvalidData
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.orm.StationDB

class StationMapper {

    companion object {
        /**
         * Fills every column StationDB declares, so the returned row keeps no field at its default
         * unless Validate yields an empty string. A column added to StationDB must be added here
         * and in the reverse overload, or it stays empty on that path.
         */
        fun transformFrom(stations : Stations): StationDB {
            val stationDB = StationDB()
            // The unchecked cast throws at runtime if Validate returns null or a non-String value,
            // so mapping stops at that field and no row is returned; this holds for
            // numeric-looking fields such as votes and bitrate too.
            stationDB.id = InvalidData.Validate(stations.id) as String
            stationDB.changeuuid = InvalidData.Validate(stations.changeuuid) as String
            stationDB.stationuuid = InvalidData.Validate(stations.stationuuid) as String
            stationDB.name = InvalidData.Validate(stations.name) as String
            stationDB.url = InvalidData.Validate(stations.url) as String
            stationDB.homepage = InvalidData.Validate(stations.homepage) as String
            stationDB.favicon = InvalidData.Validate(stations.favicon) as String
            stationDB.tags = InvalidData.Validate(stations.tags) as String
            stationDB.country = InvalidData.Validate(stations.country) as String
            stationDB.state = InvalidData.Validate(stations.state) as String
            stationDB.language = InvalidData.Validate(stations.language) as String
            stationDB.votes = InvalidData.Validate(stations.votes) as String
            stationDB.negativevotes = InvalidData.Validate(stations.negativevotes) as String
            stationDB.lastchangetime = InvalidData.Validate(stations.lastchangetime) as String
            stationDB.ip = InvalidData.Validate(stations.ip) as String
            stationDB.codec = InvalidData.Validate(stations.codec) as String
            stationDB.bitrate = InvalidData.Validate(stations.bitrate) as String
            stationDB.hls = InvalidData.Validate(stations.hls) as String
            stationDB.lastcheckok = InvalidData.Validate(stations.lastcheckok) as String
            stationDB.lastchecktime = InvalidData.Validate(stations.lastchecktime) as String
            stationDB.lastcheckoktime = InvalidData.Validate(stations.lastcheckoktime) as String
            stationDB.clicktimestamp = InvalidData.Validate(stations.clicktimestamp) as String
            stationDB.clickcount = InvalidData.Validate(stations.clickcount) as String
            stationDB.clicktrend = InvalidData.Validate(stations.clicktrend) as String
            return stationDB
        }

        /**
         * Reverse direction of the overload above, over the same twenty-four fields in the same
         * order, so a field added to one method needs the matching line in the other.
         */
        fun transformFrom(stations: StationDB): Stations {
            val entity = Stations()
            // Same cast rule as above: a null or non-String result from Validate throws, and no
            // entity is returned.
            entity.id = InvalidData.Validate(stations.id) as String
            entity.changeuuid = InvalidData.Validate(stations.changeuuid) as String
            entity.stationuuid = InvalidData.Validate(stations.stationuuid) as String
            entity.name = InvalidData.Validate(stations.name) as String
            entity.url = InvalidData.Validate(stations.url) as String
            entity.homepage = InvalidData.Validate(stations.homepage) as String
            entity.favicon = InvalidData.Validate(stations.favicon) as String
            entity.tags = InvalidData.Validate(stations.tags) as String
            entity.country = InvalidData.Validate(stations.country) as String
            entity.state = InvalidData.Validate(stations.state) as String
            entity.language = InvalidData.Validate(stations.language) as String
            entity.votes = InvalidData.Validate(stations.votes) as String
            entity.negativevotes = InvalidData.Validate(stations.negativevotes) as String
            entity.lastchangetime = InvalidData.Validate(stations.lastchangetime) as String
            entity.ip = InvalidData.Validate(stations.ip) as String
            entity.codec = InvalidData.Validate(stations.codec) as String
            entity.bitrate = InvalidData.Validate(stations.bitrate) as String
            entity.hls = InvalidData.Validate(stations.hls) as String
            entity.lastcheckok = InvalidData.Validate(stations.lastcheckok) as String
            entity.lastchecktime = InvalidData.Validate(stations.lastchecktime) as String
            entity.lastcheckoktime = InvalidData.Validate(stations.lastcheckoktime) as String
            entity.clicktimestamp = InvalidData.Validate(stations.clicktimestamp) as String
            entity.clickcount = InvalidData.Validate(stations.clickcount) as String
            entity.clicktrend = InvalidData.Validate(stations.clicktrend) as String
            return entity
        }
    }
}
