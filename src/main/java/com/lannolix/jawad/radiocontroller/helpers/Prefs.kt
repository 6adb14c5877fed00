/*
 * Reads two user settings from the app's default SharedPreferences: whether images load, and where
 * recordings are stored. The Tag fields are the preference keys. They are var, so changing one
 * changes the key that every later read uses.
 */
package com.lannolix.jawad.radiocontroller.helpers

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.preference.PreferenceManager

class Prefs {

    companion object {
        var LoadImage_Tag = "load_images"
        var Store_Path_Tag = "store_path"

        fun getPrefs(context: Context) : SharedPreferences
        {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

        fun IsLoadImage(context: Context) : Boolean
        {
            // This is true until a false value is stored under the key.
            return getPrefs(context).getBoolean(LoadImage_Tag, true)
        }

        fun getStorePath(context: Context): String
        {
            val defultStorePath = "${Environment.getExternalStorageDirectory().path}/Recordings"
            // If no path is saved, this returns the Recordings folder under external storage, for
            // example /storage/emulated/0/Recordings.
            return getPrefs(context).getString(Store_Path_Tag, defultStorePath)!!
        }

    }
}
