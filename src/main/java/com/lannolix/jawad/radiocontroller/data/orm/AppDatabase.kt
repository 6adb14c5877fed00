/*
 * Builds the app's one Room database, radio-database, over the station and alarm tables, and
 * exposes a DAO for each; getAppDatabase creates it on the first call and reuses it until
 * destroyInstance.
 */
package com.lannolix.jawad.radiocontroller.data.orm

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Raising this version without a migration makes Room drop and recreate both tables, losing saved
 * stations and alarms, because of the destructive fallback below.
 */
@Database(entities = [StationDB::class, StationDBAlarm::class], version = 4)
abstract class AppDatabase : RoomDatabase(){
    abstract fun stationDao(): StationDao
    abstract fun stationAlarmDao(): StationAlarmDao

    companion object {
        var INSTANCE: AppDatabase? = null
        fun getAppDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                INSTANCE =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "radio-database")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
            }

            return INSTANCE
        }

        /**
         * Closes the open database; the next getAppDatabase call builds a new instance.
         */
        fun destroyInstance() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
