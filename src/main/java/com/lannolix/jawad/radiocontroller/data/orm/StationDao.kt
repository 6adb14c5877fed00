/*
 * Room data-access interface for the stationdb table: it reads all rows, counts rows in total or
 * for one id, inserts a StationDB, and deletes either every row matching an id or one given
 * entity.
 */
package com.lannolix.jawad.radiocontroller.data.orm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface StationDao {
    @Query("SELECT * FROM stationdb")
    fun getAll(): List<StationDB>

    @Query("SELECT COUNT(*) from stationdb where id = :stationId")
    fun countStationDB(stationId: String): Int

    @Query("SELECT COUNT(*) from stationdb")
    fun countStationDB(): Int

    @Query("delete FROM stationdb where id = :stationId")
    fun deleteStationDB(stationId: String)

    @Insert
    fun insert(stationDB: StationDB): Unit

    @Delete
    fun delete(stationDB: StationDB): Unit
}
