/*
 * Gives repositories the app's default SharedPreferences and one editor created from it, which
 * subclasses reuse for their writes.
 */
package com.lannolix.jawad.radiocontroller.repositories

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class BaseRepository(val context: Context) {
    var sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * This single editor is created once in the constructor and shared by every write a subclass
     * makes.
     */
    var editor: SharedPreferences.Editor = sharedPreferences.edit()
}
