/*
 * Saves and loads the radio filter choices as JSON strings in the default SharedPreferences. These
 * are a default language, a default country, and lists of languages, tags, countries and states.
 * Each put method serializes with Gson and calls apply on the shared editor, so the write is
 * asynchronous. Each get method reads the same key back and parses it, returning null when nothing
 * has been stored. Each key in the companion object pairs one put method with its get method.
 */
package com.lannolix.jawad.radiocontroller.repositories

import android.content.Context
import com.google.gson.Gson
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Tags

class DataStoreRepository(context: Context) : BaseRepository(context){

    fun putRadioLanguageDefault(languages: Languages ){
        // Because apply is asynchronous, the value is kept in memory at once, so a get right after
        // this put already sees it.
        editor.putString(Radio_Language_Default_Tag, Gson().toJson(languages)).apply()
    }

    fun getRadioLanguageDefault(): Languages? {
        sharedPreferences.getString(Radio_Language_Default_Tag,"").let {
            // A key that was never written yields the "" default, which is blank, so the result is
            // null rather than a parse error.
            return if(it.isNullOrBlank()){
                null
            }else{
                Gson().fromJson(it,Languages::class.java)
            }
        }
    }

    fun putRadioLanguageList(languageList: List<Languages>){
        editor.putString(Radio_Language_List_Tag,Gson().toJson(languageList)).apply()
    }

    fun getRadioLanguageList(): MutableList<Languages>? {
        sharedPreferences.getString(Radio_Language_List_Tag,"").let {
            return if(it.isNullOrBlank()){
                null
            }else{
                // Parsing into an array and then calling toMutableList gives the caller a list it
                // can modify; an empty stored list such as "[]" is not blank and comes back as an
                // empty list, not null.
                Gson().fromJson(it, Array<Languages>::class.java).toMutableList()
            }
        }
    }

    fun putRadioTagList(tagList: List<Tags>){
        editor.putString(Radio_Tag_List_Tag,Gson().toJson(tagList)).apply()
    }

    fun getRadioTagList(): MutableList<Tags>? {
        sharedPreferences.getString(Radio_Tag_List_Tag,"").let { it ->
            return if(it.isNullOrBlank()){
                null
            }else{
                Gson().fromJson(it, Array<Tags>::class.java).toMutableList()
            }
        }
    }

    fun putRadioCountryDefault(countries: Countries){
        editor.putString(Radio_Country_Default_Tag, Gson().toJson(countries)).apply()
    }

    fun getRadioCountryDefault(): Countries? {
        sharedPreferences.getString(Radio_Country_Default_Tag, "").let {
            return if (it.isNullOrBlank()) {
                null
            } else {
                Gson().fromJson(it, Countries::class.java)
            }
        }
    }

    fun putRadioCountryList(countryList: List<Countries>){
        editor.putString(Radio_Country_List_Tag, Gson().toJson(countryList)).apply()
    }

    fun getRadioCountryList(): MutableList<Countries>? {
        sharedPreferences.getString(Radio_Country_List_Tag, "").let { it ->
            return if (it.isNullOrBlank()) {
                null
            } else {
                Gson().fromJson(it, Array<Countries>::class.java).toMutableList()
            }
        }
    }
    fun putRadioStateList(stateList: List<States>){
        editor.putString(Radio_State_List_Tag,Gson().toJson(stateList)).apply()
    }
    fun getRadioStateList(): MutableList<States>? {
        sharedPreferences.getString(Radio_State_List_Tag,"").let {
            return if(it.isNullOrBlank()){
                null
            }else{
                Gson().fromJson(it,Array<States>::class.java).toMutableList()
            }
        }
    }

    /**
     * The key strings are the same as the constant names, and no two keys collide, so each value
     * gets its own preference entry.
     */
    companion object{
        const val  Radio_Language_Default_Tag = "Radio_Language_Default_Tag"
        const val  Radio_Language_List_Tag = "Radio_Language_List_Tag"
        const val  Radio_Tag_List_Tag = "Radio_Tag_List_Tag"
        const val  Radio_Country_Default_Tag = "Radio_Country_Default_Tag"
        const val  Radio_Country_List_Tag = "Radio_Country_List_Tag"
        const val  Radio_State_List_Tag = "Radio_State_List_Tag"
    }
}
