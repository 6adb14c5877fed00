/*
 * Holds one selectable language: a display-name string resource, a locale code, a site code and a
 * LangEnum; newInstance builds English.
 */
package com.lannolix.jawad.mainlibrary.entities

import com.lannolix.jawad.mainlibrary.R
import com.lannolix.jawad.mainlibrary.enums.LangEnum

class Language(val resDisplayName: Int, val languageCode: String, val siteCode: String, val langEnum: LangEnum) {

    companion object {
        fun newInstance() = Language(R.string.English, "en", "en", LangEnum.EngLish)
    }
}
