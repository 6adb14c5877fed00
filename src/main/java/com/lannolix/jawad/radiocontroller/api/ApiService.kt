/*
 * Wraps a Retrofit client for the radio station web service and exposes one method per lookup,
 * each returning an RxJava Observable of Gson-parsed entities. The constructor builds the HTTP
 * stack once, with body logging and lenient JSON, and binds it to ServerInfo.baseUrl as read at
 * that moment. Each load method only picks an ApiServiceInterface endpoint and passes its string
 * argument through as a URL path segment.
 */
package com.lannolix.jawad.radiocontroller.api

import android.content.Context
import com.google.gson.GsonBuilder
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiService(context: Context) {

    /**
     * Retrofit-generated implementation of ApiServiceInterface, created once in init and shared by
     * every load method.
     */
    private val service : ApiServiceInterface
    private val context: Context = context;

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the full request and response bodies of every call made through this
        // client.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)

        val gson = GsonBuilder()
            .setLenient()
            .create()

        // baseUrl is read here, so a later change to ServerInfo.baseUrl affects only ApiService
        // instances built afterwards.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerInfo.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client.build())
            .build()

        service = retrofit.create(ApiServiceInterface::class.java)
    }

    fun loadCountries(query: String): Observable<List<Countries>> {
        return service.getCountryList(query)
    }

    fun loadLanguages(query: String): Observable<List<Languages>> {
        return service.getLanguageList(query)
    }

    fun loadStates(query: String): Observable<List<States>> {
        return service.getStatesList(query)
    }

    fun loadTags(query: String): Observable<List<Tags>> {
        return service.getTagList(query)
    }

    /**
     * topCount becomes the {rowcount} path segment, so TopVote with "10" requests
     * json/stations/topvote/10; the when has no else, so a new StationsTopEnum constant will not
     * compile until it gets a branch here.
     */
    fun loadTopStations(topEnum: StationsTopEnum, topCount: String): Observable<List<Stations>> {
        return when(topEnum) {
            StationsTopEnum.TopClick -> service.getTopClickStationsList(topCount)
            StationsTopEnum.TopVote -> service.getTopVoteStationsList(topCount)
            StationsTopEnum.LastVisited -> service.getLastClickStationsList(topCount)
            StationsTopEnum.LastChange -> service.getLastChangeStationsList(topCount)
        }
    }

    fun loadStationFilterBy(stationsFilters: StationsFilters, query: String): Observable<List<Stations>> {
        // byall goes to the plain search endpoint; any other constant's name goes verbatim into
        // {filterby}, so a constant named X with query "rock" requests json/stations/X/rock.
        if (stationsFilters.name == StationsFilters.byall.name) {
            return service.getStationsList(query)
        }
        return service.getFilterStationsList(stationsFilters.name, query)
    }

    fun loadCheckPlayableStationsList(stationsId: String): Observable<PlayableStation> {
        return service.getCheckPlayableStationsList(stationsId);
    }

}
