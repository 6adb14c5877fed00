/*
 * Drives the radio screens: each load method reports to the attached view, either from a stored
 * list or from an ApiService request. Countries, languages, tags and states are read from and
 * written to DataStoreRepository; top stations, filtered stations and the playable-station lookup
 * always go to the network. Requests run on the io scheduler, deliver on the main thread and are
 * all held in one CompositeDisposable that unSubscribe clears. Each failure hides progress and
 * maps an HTTP 404 to the empty view and any other error to the error message.
 */
package com.lannolix.jawad.radiocontroller.di.ui

import android.content.Context

import com.lannolix.jawad.radiocontroller.api.ApiService
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

class RadioPresenter @Inject constructor(@param:PerActivity val context: Context) : RadioContract.Presenter {

    /**
     * attachView must run before any load method, or reading this throws
     * UninitializedPropertyAccessException. Callbacks read the field when they fire, so attaching
     * a new view sends pending results to it.
     */
    private lateinit var view: RadioContract.View

    /**
     * The requests in flight; unSubscribe cancels them, so no result reaches a view that is gone.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: RadioContract.View) {
        this.view = view
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        // clear disposes every pending request but leaves the composite usable, so loads started
        // afterwards still register and run.
        disposables.clear()
    }

    override fun loadCountries(query: String) {
        // Cached list is used when present; otherwise it is fetched and stored
        val countriesList = DataStoreRepository(context).getRadioCountryList()
        // A null stored list and an empty one both fall through to the network, so a stored []
        // still leads to a fetch, while a single stored entry skips it.
        if (countriesList != null && countriesList.isNotEmpty()) {
            view.onLoadCountriesOk(countriesList)
            return
        }

        // Progress is shown only on the network path; a cache hit returns before this line and
        // never toggles it.
        view.showProgress(true)

        // subscribeOn moves the request onto the io scheduler, and observeOn brings both callbacks
        // back to the main thread, where the view can be touched.
        disposables.add(ApiService(context).loadCountries(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    view.onLoadCountriesOk(it)
                    // This store happens after the view is told, and it also runs for an empty
                    // response, which the cache check above treats as absent.
                    DataStoreRepository(context).putRadioCountryList(it)
                }, Consumer { t ->
                    view.showProgress(false)
                    // A 404 counts as no data and shows the empty view. Any other HTTP code, such
                    // as 500, or any non-HTTP throwable shows the error message. Neither flag is
                    // set back to false here.
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    override fun loadLanguages(query: String) {
        // Same stored-or-fetched flow and error mapping as loadCountries, using the stored
        // language list.
        val languageList = DataStoreRepository(context).getRadioLanguageList()
        if (languageList != null && languageList.isNotEmpty()) {
            view.onLoadLanguagesOk(languageList)
            return
        }

        view.showProgress(true)

        disposables.add(ApiService(context).loadLanguages(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    view.onLoadLanguagesOk(it)
                    DataStoreRepository(context).putRadioLanguageList(it)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    override fun loadTags(query: String) {
        // Same flow as loadCountries, for tags; query matters only when the stored list is null or
        // empty.
        val tagList = DataStoreRepository(context).getRadioTagList()
        if (tagList != null && tagList.isNotEmpty()) {
            view.onLoadTagsOk(tagList)
            return
        }

        view.showProgress(true)
        disposables.add(ApiService(context).loadTags(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    view.onLoadTagsOk(it)
                    DataStoreRepository(context).putRadioTagList(it)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    override fun loadStates(query: String) {
        // Same flow, for states; a fetched list is stored, so later calls skip the network.
        val stateList = DataStoreRepository(context).getRadioStateList()
        if (stateList != null && stateList.isNotEmpty()) {
            view.onLoadStatesOk(stateList)
            return
        }

        view.showProgress(true)
        disposables.add(ApiService(context).loadStates(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    view.onLoadStatesOk(it)
                    DataStoreRepository(context).putRadioStateList(it)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    /**
     * No cache is used here: every call hits the network and shows progress, and topCount is
     * passed to ApiService as a string, unchanged.
     */
    override fun loadTopStations(topEnum: StationsTopEnum, topCount: String) {

        view.showProgress(true)
        disposables.add(ApiService(context).loadTopStations(topEnum, topCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    // An empty success shows the empty view instead of calling
                    // onLoadTopStationsOk, so an empty 200 response and a 404 end in the same view
                    // state.
                    if (it.size > 0)
                        view.onLoadTopStationsOk(it)
                    else
                        view.showEmptyView(true)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    override fun loadStationsList(stationsFilters: StationsFilters, query: String) {

        view.showProgress(true)
        disposables.add(ApiService(context).loadStationFilterBy(stationsFilters, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    // Same empty-list rule as loadTopStations: an empty filtered result shows the
                    // empty view, and a non-empty one reaches onLoadStationsListOk.
                    if (it.size > 0)
                        view.onLoadStationsListOk(it)
                    else
                        view.showEmptyView(true)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }

    /**
     * Fetches one PlayableStation for the given id; there is no empty check, so any successful
     * response reaches onLoadStationsUrOk.
     */
    override fun loadStationsUrl(stationsId: String) {

        view.showProgress(true)
        disposables.add(ApiService(context).loadCheckPlayableStationsList(stationsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view.showProgress(false)
                    view.onLoadStationsUrOk(it)
                }, Consumer { t ->
                    view.showProgress(false)
                    if (t is HttpException) {
                        if (t.code() != 404)
                            view.showLoadErrorMessage(true)
                        else view.showEmptyView(true)
                    } else view.showLoadErrorMessage(true)
                }))
    }
}
