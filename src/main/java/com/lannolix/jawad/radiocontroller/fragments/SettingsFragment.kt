/*
 * Shows the settings screen built from R.xml.setting_preferences, and swaps the stock dialog for
 * directory preferences with a DirectoryDialog. The dialog reports back through the Listener
 * methods. A chosen directory is saved under Prefs.Store_Path_Tag, and the screen is then rebuilt
 * so that its preferences reload from the stored values.
 */
package com.lannolix.jawad.radiocontroller.fragments

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ls.directoryselector.DirectoryPreference
import com.ls.directoryselector.dialogs.DirectoryDialog
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.helpers.Prefs
import java.io.File

class SettingsFragment : PreferenceFragmentCompat(), DirectoryDialog.Listener {

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.setting_preferences)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is DirectoryPreference) {
            // Opens the dialog at the path stored under the preference's key, or at
            // DirectoryPreference.DefaultSaveDir when nothing is stored there.
            val dialog = DirectoryDialog.newInstance(preferenceManager.sharedPreferences.getString(preference.getKey(), DirectoryPreference.DefaultSaveDir))


            dialog.setListener(this)
            // Linking the target fragment ties the dialog's result back to this fragment.
            dialog.setTargetFragment(this, 0)
            dialog.show(fragmentManager, null)
        }
        else {
            // Every other preference type keeps the default dialog handling.
            super.onDisplayPreferenceDialog(preference)
        }
    }


    //DirectoryDialog.Listener
    override fun onDirectorySelected(dir: File?) {

        // A null dir gives a null path, and putString with null removes the key, so the default
        // directory applies next time.
        val dirPath = dir?.path
        preferenceManager.sharedPreferences.edit().putString(Prefs.Store_Path_Tag, dirPath).apply();
        // Clearing and re-adding the preferences recreates them, so they read the path that was
        // just stored.
        preferenceScreen.removeAll();
        addPreferencesFromResource(R.xml.setting_preferences);
    }

    override fun onCancelled() {
        Log.v("","")
    }
}
