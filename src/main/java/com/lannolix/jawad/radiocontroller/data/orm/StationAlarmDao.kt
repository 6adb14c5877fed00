/*
 * Room DAO for the stationalarm table: it inserts, updates and deletes whole StationDBAlarm rows,
 * lists them all, counts them overall or per station id, and deletes by station id or by
 * process_id.
 */
package com.lannolix.jawad.radiocontroller.data.orm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface StationAlarmDao {
    @Insert
    fun insert(stationDBAlarm: StationDBAlarm)

    @Update
    fun update(stationDBAlarm: StationDBAlarm)

    @Delete
    fun delete(stationDBAlarm: StationDBAlarm)

    @Query("SELECT * FROM stationalarm")
    fun getAll(): List<StationDBAlarm>

    /**
     * Overloaded with the no-argument count below; a result above zero means an alarm row with
     * this id exists.
     */
    @Query("SELECT COUNT(*) from stationalarm where id = :stationId")
    fun countStationAlarmDB(stationId: String): Int

    @Query("SELECT COUNT(*) from stationalarm")
    fun countStationAlarmDB(): Int

    @Query("delete FROM stationalarm where id = :stationId")
    fun deleteStationAlarmDB(stationId: String)

    @Query("delete FROM stationalarm where process_id = :processId")
    fun deleteByProcessStationAlarmDB(processId:  String)
}
