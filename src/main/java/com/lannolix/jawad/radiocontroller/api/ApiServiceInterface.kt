/*
 * Declares the web service endpoints as Retrofit GET methods, each wrapped in an RxJava Observable
 * that ApiService hands to its callers. Every method fills its placeholders from @Path arguments,
 * which Retrofit URL-encodes, so a term like "hip hop" is sent as hip%20hop.
 */
package com.lannolix.jawad.radiocontroller.api

import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiServiceInterface {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, for
     * example webservice/json/countries/{filter}.
     */
    @GET("json/countries/{filter}")
    fun getCountryList(@Path("filter") filter : String) : Observable<List<Countries>>

    @GET("json/languages/{filter}")
    fun getLanguageList(@Path("filter") filter : String) : Observable<List<Languages>>

    @GET("json/states/{filter}")
    fun getStatesList(@Path("filter") filter : String) : Observable<List<States>>

    @GET("json/states/{country}/{filter}")
    fun getStatesWithCountryList(@Path("country") country : String, @Path("filter") filter : String) : Observable<List<States>>

    @GET("json/tags/{filter}")
    fun getTagList(@Path("filter") filter : String) : Observable<List<Tags>>

    @GET("json/stations/{searchterm}")
    fun getStationsList(@Path("searchterm") searchterm : String) : Observable<List<Stations>>

    /**
     * rowcount is sent as text; the four top and last lists share this shape and differ only in
     * their fixed segment.
     */
    @GET("json/stations/topclick/{rowcount}")
    fun getTopClickStationsList(@Path("rowcount") rowcount : String) : Observable<List<Stations>>

    @GET("json/stations/topvote/{rowcount}")
    fun getTopVoteStationsList(@Path("rowcount") rowcount : String) : Observable<List<Stations>>

    @GET("json/stations/lastclick/{rowcount}")
    fun getLastClickStationsList(@Path("rowcount") rowcount : String) : Observable<List<Stations>>

    @GET("json/stations/lastchange/{rowcount}")
    fun getLastChangeStationsList(@Path("rowcount") rowcount : String) : Observable<List<Stations>>

    @GET("json/stations/{filterby}/{searchterm}")
    fun getFilterStationsList(@Path("filterby") filterby: String, @Path("searchterm") searchterm : String) : Observable<List<Stations>>

    /**
     * This v2 endpoint answers with a single PlayableStation object rather than a list, so its
     * Observable emits one parsed value.
     */
    @GET("v2/json/url/{stationid}")
    fun getCheckPlayableStationsList(@Path("stationid") stationid: String) : Observable<PlayableStation>;

}
