/*
 * Callback that receives the Language passed to onLocationChange.
 */
package com.lannolix.jawad.mainlibrary.listeners

import com.lannolix.jawad.mainlibrary.entities.Language

interface OnLanguageChangedListener {
    fun onLocationChange(language: Language)
}
