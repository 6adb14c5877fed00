/*
 * Shows the radio stations that match a filter and value passed in the launching intent's extras,
 * with a toolbar search that narrows the shown list. Setup binds the views, prepares the toolbar
 * and list, then builds the Dagger component that injects the presenter; the presenter is
 * attached, subscribed and asked to load stations. Results come back through the
 * RadioContract.View callbacks: progress, error and empty states flip the state layout, and a
 * successful load installs a fresh adapter. Search text goes to that adapter's filter, and
 * onDestroy unsubscribes the presenter and drops the adapter.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.StationsRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.di.component.DaggerStationsListComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.enums.StationsFilters

import javax.inject.Inject

class StationsListActivity : BaseActivity(), RadioContract.View, SearchView.OnQueryTextListener {


    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var presenter: RadioPresenter

    lateinit var mSearchView: SearchView


    /**
     * Order matters: ButterKnife.bind must follow setContentView and come before the init methods
     * touch bound views, and initDI runs last because its load reports through callbacks that use
     * recyclerView and stateLayout.
     */
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.station_list_layout)
        ButterKnife.bind(this)
        initToolBar()
        initRecyclerView()
        initDI()

        /* Ads */
        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)

    }

    /**
     * Unsubscribing first keeps presenter results from reaching a finished activity, and clearing
     * the adapter lets go of the adapter that was built with this activity.
     */
    override fun onDestroy() {
        presenter.unSubscribe()
        recyclerView.adapter = null
        super.onDestroy()
    }

    fun initToolBar() {
        setSupportActionBar(toolbar)
        // The `!!` holds only because setSupportActionBar has just installed the toolbar; moving
        // these calls above it would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setNavigationOnClickListener({ onBackPressed() })
    }


    fun initRecyclerView(){
        // Linear list with divider decoration
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.addItemDecoration(GridDividerDecoration(baseContext))
    }

    fun initDI() {
        DaggerStationsListComponent.builder()
                .radioModule(RadioModule(this))
                .build()
                .inject(this)

        presenter.attachView(this)
        presenter.subscribe()

        // Both extras are required: a missing bundle throws at `!!`, and a missing or wrongly
        // typed value throws at the cast; refresh reads the same pair again.
        val filter = intent.extras!!.get(StationsFiler_Tag) as StationsFilters
        val value = intent.extras!!.get(StationsFiler_Value_Tag) as String
        presenter.loadStationsList(filter, value)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.station_list_menu, menu)
        // mSearchView is lateinit and only set here, so the search callbacks rely on the menu
        // having been created.
        mSearchView = MenuItemCompat.getActionView(menu.findItem(R.id.action_search)) as SearchView
        mSearchView.setOnQueryTextListener(this)
        return true
    }

    /**
     * Every item, including unknown ids, returns true, so no selection is passed on; refresh
     * repeats the first load with the same intent extras.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        when (id) {
            R.id.action_refresh -> {
                val filter = intent.extras!!.get(StationsFiler_Tag) as StationsFilters
                val value = intent.extras!!.get(StationsFiler_Value_Tag) as String
                presenter.loadStationsList(filter, value)
            }
        }
        return true
    }
    /* SearchView Callbacks*/
    override fun onQueryTextSubmit(query: String?): Boolean {
        // filtration runs after the box is cleared and collapsed, so the submitted query is the
        // one left applied to the list.
        mSearchView.setQuery("", false)
        mSearchView.clearFocus()
        mSearchView.isIconified = true
        filtration(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filtration(newText)
        return true
    }


    /**
     * Null text becomes an empty query; before the first successful load there is no adapter, so
     * typed text is ignored rather than queued.
     */
    fun filtration(newText: String?) {

        val query = newText ?: ""
        // Filter only once the list has been loaded
        if (recyclerView.adapter != null)
            (recyclerView.adapter as StationsRecyclerViewAdapter).getFilter().filter(query)
    }



    /* MVP Callbacks*/
    override fun showProgress(show: Boolean) {
        // As in the two methods below, false always shows the success layout, whichever state was
        // showing before.
        if (show)
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible)
            stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        if (visible)
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }


    /**
     * These callbacks only defer to the inherited defaults; this screen acts on the station list
     * and state results alone.
     */
    override fun onLoadTopStationsOk(stationsList: List<Stations>) {
        super.onLoadTopStationsOk(stationsList)
    }


    override fun onLoadTagsOk(tagsList: List<Tags>) {
        super.onLoadTagsOk(tagsList)
    }

    override fun onLoadCountriesOk(countriesList: List<Countries>) {
        super.onLoadCountriesOk(countriesList)
    }

    override fun onLoadLanguagesOk(languagesList: List<Languages>) {
        super.onLoadLanguagesOk(languagesList)
    }

    override fun onLoadStatesOk(statesList: List<States>) {
        super.onLoadStatesOk(statesList)
    }

    override fun onLoadStationsListOk(stationsList: List<Stations>) {
        // Each successful load builds a new adapter over a mutable copy of the list, so a filter
        // typed earlier is not carried over to it.
        recyclerView.adapter=StationsRecyclerViewAdapter(this@StationsListActivity, stationsList.toMutableList(),false)
        Log.v("","")
    }

    override fun onLoadStationsUrOk(playableStation: PlayableStation) {
        super.onLoadStationsUrOk(playableStation)
    }

    companion object {
        /**
         * Keys for the intent extras read in initDI and on refresh; the launcher must put a
         * StationsFilters under the first and a String under the second.
         */
        val StationsFiler_Tag = "StationsFiler"
        val StationsFiler_Value_Tag = "StationsFiler_Value"
    }
}
