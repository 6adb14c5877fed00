/*
 * Binds one entity per RecyclerView row through data binding. BindingViewHolder keeps the row's
 * binding and the BR id of its layout variable. Each subclass fixes only the entity type and that
 * id, and forwards bind to bindItem. The adapter must inflate a layout that declares the matching
 * variable.
 */
package com.lannolix.jawad.radiocontroller.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.mainlibrary.entities.Language
import com.lannolix.jawad.radiocontroller.BR
import com.lannolix.jawad.radiocontroller.data.entities.AudioEntity
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity
import com.lannolix.jawad.radiocontroller.data.entities.StationAlarm
import com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.data.player.DataRecording

/**
 * A row whose views show one item through its layout's binding: bind sets the item as the binding
 * variable and applies it at once.
 */
open class BindingViewHolder(val binding: ViewDataBinding, private val variableId: Int) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Without executePendingBindings, the views would update only on the next frame, so a recycled
     * row that is measured right after binding would still show its previous item.
     */
    protected fun bindItem(item: Any) {
        binding.setVariable(variableId, item)
        binding.executePendingBindings()
    }
}

class AudioEntityViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.audioentity) {
    fun bind(audioEntity: AudioEntity) = bindItem(audioEntity)
}

/**
 * BR ids are generated from the variable names in the layouts, so renaming a layout variable
 * changes or removes the id used here.
 */
class CountriesViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.countries) {
    fun bind(countries: Countries) = bindItem(countries)
}

class DataRecordingViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.datarecording) {
    fun bind(dataRecording: DataRecording) = bindItem(dataRecording)
}

/**
 * Language comes from mainlibrary and Languages from this app's entities; they are different types
 * bound to different variables, language and languages.
 */
class LanguageViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.language) {
    fun bind(language: Language) = bindItem(language)
}

class LanguagesViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.languages) {
    fun bind(languages: Languages) = bindItem(languages)
}

class SplashWelcomeViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.splashwelcome) {
    fun bind(splashWelcomeEntity: SplashWelcomeEntity) = bindItem(splashWelcomeEntity)
}

class StatesViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.states) {
    fun bind(states: States) = bindItem(states)
}

class StationAlarmViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.stationalarm) {
    fun bind(stationAlarm: StationAlarm) = bindItem(stationAlarm)
}

class StationTagViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.stationtag) {
    fun bind(stationTagEntity: StationTagEntity) = bindItem(stationTagEntity)
}

class StationsViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.stations) {
    fun bind(stations: Stations) = bindItem(stations)
}

class TagsViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding, BR.tags) {
    fun bind(tags: Tags) = bindItem(tags)
}
