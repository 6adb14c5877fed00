/*
 * Builds the fixed catalogue of selectable languages as Language objects. getLanguageList is the
 * only entry point and creates a fresh list on each call, so callers may change their copy without
 * affecting anyone else. Each entry pairs a string resource for the display name with two codes,
 * languageCode and siteCode, that are stored exactly as written here.
 */
package com.lannolix.jawad.mainlibrary.modelHelper

import com.lannolix.jawad.mainlibrary.R
import com.lannolix.jawad.mainlibrary.entities.Language
import com.lannolix.jawad.mainlibrary.enums.LangEnum

import java.util.Vector

class LanguageHelper {

    companion object {

        /**
         * Returns 48 entries with Arabic and English first and the rest in alphabetical order by
         * English name, so callers that show the list keep this order.
         */
        fun getLanguageList(): List<Language> {
            // A Vector is used as the backing list and returned through the List type; it is a new
            // object each call.
            val languageList = Vector<Language>()
            // Arabic is the only entry given LangEnum.Arabic; every other entry, English included,
            // uses LangEnum.EngLish.
            languageList.addElement(Language(R.string.Arabic, "ar", "ar", LangEnum.Arabic))
            languageList.addElement(Language(R.string.English, "en", "en", LangEnum.EngLish))
            // Here languageCode and siteCode differ ("sq" vs "sqi"); the same split appears for
            // Armenian, Azerbaijan, Belarusian, Faroese, Icelandic, Kazakh and Ukrainian, so code
            // that matches on one field must not assume the other is equal.
            languageList.addElement(Language(R.string.Albanian, "sq", "sqi", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Armenian, "hy", "hye", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Azerbaijan, "az", "aze", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Belarusian, "be", "bel", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Bosnian, "bs", "bs", LangEnum.EngLish))
            // The language code is the literal string "pt,BR" while the site code is "br"; both
            // are kept as written.
            languageList.addElement(Language(R.string.BrazilianPortuguese, "pt,BR", "br", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Bulgarian, "bg", "bg", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Chinese, "zh", "zh", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Croatian, "hr", "hr", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Czech, "cs", "cs", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Danish, "da", "da", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Dutch, "nl", "nl", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Estonian, "et", "et", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Faroese, "fo", "fao", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Finnish, "fi", "fi", LangEnum.EngLish))
            languageList.addElement(Language(R.string.French, "fr", "fr", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Georgian, "ka", "ka", LangEnum.EngLish))
            languageList.addElement(Language(R.string.German, "de", "de", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Greek, "el", "el", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Hungarian, "hu", "hu", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Icelandic, "is", "isl", LangEnum.EngLish))
            // Indonesian uses "in" as its language code and "id" as its site code.
            languageList.addElement(Language(R.string.Indonesian, "in", "id", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Italian, "it", "it", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Japanese, "ja", "ja", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Kazakh, "kk", "kaz", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Korean, "ko", "ko", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Latvian, "lv", "lv", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Lithuanian, "lt", "lt", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Macedonian, "mk", "mk", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Malay, "ms", "ms", LangEnum.EngLish))
            // Montenegrin uses "mo" as its language code and "me" as its site code.
            languageList.addElement(Language(R.string.Montenegrin, "mo", "me", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Norwegian, "no", "no", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Polish, "pl", "pl", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Portuguese, "pt", "pt", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Romanian, "ro", "ro", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Russian, "ru", "ru", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Serbian, "sr", "sr", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Slovak, "sk", "sk", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Slovenian, "sl", "sl", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Spanish, "es", "es", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Swahili, "sw", "sw", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Swedish, "sv", "sv", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Thai, "th", "th", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Turkish, "tr", "tr", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Ukrainian, "uk", "ukr", LangEnum.EngLish))
            languageList.addElement(Language(R.string.Vietnamese, "vi", "vi", LangEnum.EngLish))
            // The caller receives the Vector typed as a read-only List.
            return languageList
        }
    }

}
