package com.lannolix.jawad.radiocontroller.helpers

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * Keeps the chosen language in the default preferences and wraps contexts with it. A code such as
 * "pt,BR" names a language and a country.
 */
class LocaleHelper {
    companion object {
        private const val Selected_Language_Tag = "Locale.Helper.Selected.Language"

        fun onAttach(context: Context?, language: String): Context? =
            context?.let { setLocale(it, language) }

        /**
         * The saved language, or the device's when none is saved yet.
         */
        fun getLanguage(context: Context?): String {
            val default = Locale.getDefault().language
            return context?.let { PreferenceManager.getDefaultSharedPreferences(it).getString(Selected_Language_Tag, default) } ?: default
        }

        fun setLocale(context: Context, language: String): Context {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Selected_Language_Tag, language).apply()
            val parts = language.split(",")
            val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            return context.createConfigurationContext(configuration)
        }
    }
}
