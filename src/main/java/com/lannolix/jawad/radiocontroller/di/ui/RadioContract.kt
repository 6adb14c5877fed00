/*
 * Radio screen contracts: the presenter has one load method per kind of data, and the view has one
 * result callback for each, alongside the base progress, error and empty-state hooks.
 */
package com.lannolix.jawad.radiocontroller.di.ui

import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum

class RadioContract {
    /**
     * Every callback has an empty default body, so a view overrides only the results it needs, and
     * any other result is dropped without effect.
     */
    interface View : BaseContract.View {
        fun onLoadCountriesOk(countriesList: List<Countries>) {}
        fun onLoadLanguagesOk(languagesList: List<Languages>) {}
        fun onLoadTagsOk(tagsList: List<Tags>) {}
        fun onLoadTopStationsOk(stationsList: List<Stations>) {}
        fun onLoadStationsListOk(stationsList: List<Stations>) {}
        fun onLoadStatesOk(statesList: List<States>) {}
        fun onLoadStationsUrOk(playableStation: PlayableStation) {}
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadCountries(query: String)
        fun loadLanguages(query: String)
        fun loadTags(query: String)
        fun loadStates(query: String)
        fun loadTopStations(topEnum: StationsTopEnum, topCount: String)
        fun loadStationsList(stationsFilters: StationsFilters, query: String)
        /**
         * The answer arrives through onLoadStationsUrOk as a single PlayableStation, not as a
         * list.
         */
        fun loadStationsUrl(stationsId: String)
    }
}
