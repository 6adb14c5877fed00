/*
 * Shows a list of radio stations filtered by a set of selected tags (country, state, language,
 * tag, search text) and routes to the other screens from a drawer and floating buttons.
 * onBaseCreate binds the views, seeds the tag list, wires search, toolbar and drawer, then injects
 * the presenter, attaches this view and makes the first station request. Filter choices arrive as
 * MessageEvent objects on RxBus; each adds a tag to the tags adapter and calls requestData, which
 * reads the adapter's filter pair and asks the presenter for stations. The presenter answers
 * through the RadioContract.View callbacks, which flip the states layout and fill the station
 * list. onDestroy releases both the bus and presenter subscriptions.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.entities.Language
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.listeners.OnLanguageChangedListener
import com.lannolix.jawad.mainlibrary.listeners.OnRefreshLayoutListener
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.App
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.StationTagRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.adapters.StationsRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.di.component.DaggerMainComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.enums.StationTagEnum
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.CountriesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguageFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguagesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.StatesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.TagsFragment
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.helpers.LocaleHelper
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository
import com.lannolix.jawad.radiocontroller.views.SelectedTagsView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Implements the presenter's view contract, the drawer item listener and the language dialog
 * callback, so the presenter, the drawer menu and LanguageFragment all report back to this one
 * instance.
 */
class MainActivity : BaseActivity(), RadioContract.View, NavigationView.OnNavigationItemSelectedListener,
    OnLanguageChangedListener {
    /**
     * Assigned only when the language drawer item is chosen; being lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var languageFragment: LanguageFragment

    /**
     * Filled by the Dagger component in initDI; any use before onBaseCreate reaches initDI throws,
     * since the field is lateinit.
     */
    @Inject
    public lateinit var presenter: RadioPresenter

    @BindView(R.id.drawerLayout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.my_navigation_view)
    lateinit var navigationView: NavigationView


    @BindView(R.id.selectedTagsView)
    lateinit var selectedTagsView: SelectedTagsView

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.my_awesome_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    @BindView(R.id.resultTextView)
    lateinit var resultTextView: TextView

    @BindView(R.id.searchView)
    lateinit var searchView: MaterialSearchView

    /**
     * Holds the RxBus subscription made in onBaseCreate so onDestroy can dispose it and stop
     * events reaching this activity.
     */
    private lateinit var busDisposable: Disposable

    /**
     * Makes the toolbar the support action bar and enables its home button, which
     * onOptionsItemSelected handles as android.R.id.home.
     */
    private fun initToolBar() {
        toolbar.setTitle(R.string.app_name)
        // Must run before the supportActionBar calls below, otherwise supportActionBar would be
        // null and the ?. calls would silently skip.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
        }
    }

    /**
     * The toggle keeps the home icon in step with the drawer; syncState matches the icon to the
     * drawer's current open or closed state, and app_name serves as both the open and the close
     * description.
     */
    private fun initDrawer() {
        val toggle = ActionBarDrawerToggle(
            this, mDrawerLayout, R.string.app_name,
            R.string.app_name
        )
        mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Submitting does not filter directly: the query is published on RxBus, and the listener in
     * onBaseCreate turns it into a QUERY tag and a reload. Returning false from both callbacks
     * means the listener does not claim either event as handled.
     */
    private fun initSearch() {
        searchView.setSubmitOnClick(true)
        searchView.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // A null query publishes nothing.
                query?.let {
                    RxBus.publish(MessageEvent(EventsActions.Splash_Station_Query_Action_Tag, it))
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                return false
            }
        })
    }

    /**
     * Sets up the station list's layout and dividers; its adapter is assigned later by
     * onLoadStationsListOk. The tag list starts with the stored default country as a COUNTRY tag,
     * or empty when no default is stored.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(GridDividerDecoration(this))
        val stations = mutableListOf<StationTagEntity>()

        val defaultCountry = DataStoreRepository(this).getRadioCountryDefault()

        defaultCountry?.apply {
            stations.add(StationTagEntity(StationTagEnum.COUNTRY, this.name, this.value))

        }

        selectedTagsView.selectedTags.adapter =
            StationTagRecyclerViewAdapter(this, stations)
    }

    /**
     * Reads the current tags as a pair and passes first and second to the presenter; the bus
     * events, the refresh action and initDI all reload through here. The cast throws
     * ClassCastException if the adapter is of another type.
     */
    private fun requestData() {
        val selectedState = (selectedTagsView.adapter as StationTagRecyclerViewAdapter).getStationFilter()
        presenter.loadStationsList(selectedState.first, selectedState.second)
    }

    /**
     * inject fills presenter, attachView gives it a view to report to and subscribe starts it;
     * requestData comes last because it calls the injected presenter.
     */
    private fun initDI() {
        DaggerMainComponent.builder()
            .radioModule(RadioModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)
        presenter.subscribe()
        requestData()
    }

    /**
     * ButterKnife.bind must come first because every init helper touches bound views, and initDI
     * runs after initRecyclerView so the tag list is set up before the first request.
     */
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.main_layout)
        ButterKnife.bind(this)
        initRecyclerView()
        initSearch()
        initToolBar()
        initDrawer()
        initDI()
        navigationView.setNavigationItemSelectedListener(this)
        // Initializes Mobile Ads with the app id from resources before the banner in the layout
        // loads its first ad.
        MobileAds.initialize(this, this.baseContext.resources.getString(R.string.add_appId))
        val adView = this.findViewById<AdView>(R.id.adView)

        adView.loadAd(AdRequest.Builder().build())

        // Every filter event adds one tag and then reloads, so each selection triggers exactly one
        // request. event.message is cast to the entity type for its action, so a mismatched
        // message throws ClassCastException. Events arriving once the activity is finishing are
        // dropped, and onDestroy ends the listening.
        busDisposable = RxBus.listen(MessageEvent::class.java).subscribe(Consumer<MessageEvent> { event ->
            if (isFinishing) return@Consumer

            // Actions not listed here are ignored, and the remove-filter action adds no tag but
            // only reloads from the adapter's current tags.
            when (event.action) {

                EventsActions.Splash_Station_Country_Action_Tag -> {
                    (selectedTagsView.adapter as StationTagRecyclerViewAdapter).addTag(
                        StationTagEntity(
                            StationTagEnum.COUNTRY,
                            (event.message as Countries).name,
                            (event.message as Countries).value
                        )
                    )

                    requestData()
                }
                EventsActions.Splash_Station_Tag_Action_Tag -> {

                    (selectedTagsView.adapter as StationTagRecyclerViewAdapter).addTag(
                        StationTagEntity(
                            StationTagEnum.TAG,
                            (event.message as Tags).name,
                            (event.message as Tags).value
                        )
                    )
                    requestData()
                }
                EventsActions.Splash_Station_States_Action_Tag -> {
                    (selectedTagsView.adapter as StationTagRecyclerViewAdapter).addTag(
                        StationTagEntity(
                            StationTagEnum.STATE,
                            (event.message as States).name,
                            (event.message as States).value
                        )
                    )
                    requestData()

                }

                EventsActions.Splash_Station_Remove_Filter_Action_Tag -> {
                    requestData()
                }

                EventsActions.Splash_Station_Language_Action_Tag -> {
                    (selectedTagsView.adapter as StationTagRecyclerViewAdapter).addTag(
                        StationTagEntity(
                            StationTagEnum.LANGUAGE,
                            (event.message as Languages).name,
                            (event.message as Languages).value
                        )
                    )
                    requestData()

                }

                // The search text becomes the tag's name, with an empty string as its value.
                EventsActions.Splash_Station_Query_Action_Tag -> {
                    (selectedTagsView.adapter as StationTagRecyclerViewAdapter).addTag(
                        StationTagEntity(
                            StationTagEnum.QUERY,
                            (event.message as String),""
                        )
                    )
                    requestData()

                }
            }
        })

        // The states layout's refresh action retries the load with whatever tags are currently
        // selected.
        stateLayout.setOnRefreshLayoutListener(object : OnRefreshLayoutListener {
            override fun onRequestPermission() {

            }

            override fun onRefresh() {
                requestData()
            }
        })
    }

    /**
     * Each button opens a new bottom sheet instance; nothing is read back here, as selections are
     * handled by the RxBus listener set up in onBaseCreate.
     */
    @OnClick(R.id.countryFilterBtn, R.id.tagsFilterBtn, R.id.languagesFilterBtn, R.id.statesFilterBtn)
    fun onFilterButtonClick(view: View) {
        when (view.id) {
            R.id.countryFilterBtn -> {
                CountriesFragment
                    .getNewInstance()
                    .apply {
                        showDialog(supportFragmentManager)
                    }
            }
            R.id.tagsFilterBtn -> {
                TagsFragment
                    .getNewInstance()
                    .apply {
                        showDialog(supportFragmentManager)
                    }
            }
            R.id.languagesFilterBtn -> {
                LanguagesFragment
                    .getNewInstance()
                    .apply {
                        showDialog(supportFragmentManager)
                    }
            }
            R.id.statesFilterBtn -> {
                StatesFragment
                    .getNewInstance()
                    .apply {
                        showDialog(supportFragmentManager)
                    }
            }


        }
    }

    /**
     * Opens the full station list with the same filter pair that requestData sends to the
     * presenter, so both screens use the same tags.
     */
    @OnClick(R.id.viewAllResultBtn)
    fun onViewAllResultClick(view: View) {

        val selectedState = (selectedTagsView.adapter as StationTagRecyclerViewAdapter).getStationFilter()
        IntentHelper.startStationListActivity(this, selectedState.first, selectedState.second)
    }

    /**
     * These buttons lead to the same trends, alarms, favorites and records screens as the matching
     * drawer items.
     */
    @OnClick(R.id.float_alarm, R.id.float_trends, R.id.float_record_list, R.id.float_favorite)
    fun onFloatButtonClick(view: View) {
        when (view.id) {
            R.id.float_trends -> {
                IntentHelper.startTrendsActivity(this)
            }
            R.id.float_alarm -> {
                IntentHelper.startAlarmsActivity(this)
            }
            R.id.float_favorite -> {
                IntentHelper.startFavoriteActivity(this)
            }
            R.id.float_record_list -> {
                IntentHelper.startRecordsActivity(this)
            }
        }
    }


    /**
     * This override and the five below it pass straight to the superclass, so this screen adds
     * nothing of its own to those results.
     */
    override fun onLoadCountriesOk(countriesList: List<Countries>) {
        super.onLoadCountriesOk(countriesList)
    }

    override fun onLoadLanguagesOk(languagesList: List<Languages>) {
        super.onLoadLanguagesOk(languagesList)
    }

    override fun onLoadStatesOk(statesList: List<States>) {
        super.onLoadStatesOk(statesList)
    }

    override fun onLoadStationsUrOk(playableStation: PlayableStation) {
        super.onLoadStationsUrOk(playableStation)
    }

    override fun onLoadTagsOk(tagsList: List<Tags>) {
        super.onLoadTagsOk(tagsList)
    }

    override fun onLoadTopStationsOk(stationsList: List<Stations>) {
        super.onLoadTopStationsOk(stationsList)
    }

    /**
     * Each branch ends by closing the drawer, and returning true marks the item as selected;
     * unknown ids just close the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.nav_item_trends -> {
                IntentHelper.startTrendsActivity(this)
            }
            R.id.nav_item_record_list -> {
                IntentHelper.startRecordsActivity(this)
            }
            R.id.nav_item_record_channel -> {
                IntentHelper.startPlayerInfoActivity(this.baseContext)
            }
            R.id.nav_item_favorite -> {
                IntentHelper.startFavoriteActivity(this)
            }
            R.id.nav_item_alarm -> {
                IntentHelper.startAlarmsActivity(this)

            }
            R.id.nav_item_google_play -> {
                IntentHelper.playStoreApp(this.baseContext)
            }
            R.id.nav_item_language -> {
                // Keeps the dialog in languageFragment and registers this activity as its
                // listener, so onLocationChange runs when a language is chosen.
                languageFragment = LanguageFragment.newInstance().apply {
                    this.onLanguageChangedListener = this@MainActivity
                    this.showDialog(supportFragmentManager)
                }
            }
            R.id.nav_item_setting -> {
                IntentHelper.startSettingsActivity(this.baseContext)
            }
        }

        mDrawerLayout.closeDrawers()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        val item = menu.findItem(R.id.action_search)

        // Hands the search action to the search view so tapping that menu item opens the search
        // bar.
        searchView.setMenuItem(item)
        return true

    }

    /**
     * Any item other than home, including a null item, is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home button toggles the navigation drawer.
        val id = item?.itemId ?: return super.onOptionsItemSelected(item)

        if (id == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START)
            } else {
                mDrawerLayout.openDrawer(Gravity.START)
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The bus is disposed first so no event can call requestData during teardown; clearing the
     * recycler adapter drops the list's reference to the station adapter before the activity goes.
     */
    override fun onDestroy() {
        busDisposable.dispose()
        presenter.unSubscribe()
        recyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * Back closes an open search bar first and only leaves the screen when search is closed.
     */
    override fun onBackPressed() {
        if (searchView.isSearchOpen) {
            searchView.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each of the three state methods flips the one states layout, so the latest call decides what
     * shows; passing false to any of them returns to the success layout.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        } else
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible)
            stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)

    }

    /**
     * Replaces any previous total with the no-result text before switching to the empty layout.
     */
    override fun showEmptyView(visible: Boolean) {
        if (visible) {
            resultTextView.text = getString(R.string.noResultFound)
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)

        } else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)

    }

    /**
     * Builds a new adapter on every load instead of updating the old one. The total line is the
     * totalResult string with the count appended, e.g. 12 stations gives that string followed by
     * "12".
     */
    override fun onLoadStationsListOk(stationsList: List<Stations>) {
        recyclerView.adapter = StationsRecyclerViewAdapter(this, stationsList.toMutableList())
        resultTextView.text = getString(R.string.totalResult) + stationsList.size.toString()
    }

    /**
     * Stores the chosen code through baseContext, then applies whatever LocaleHelper.getLanguage
     * reports to this activity and to the application context, so both use the same setting before
     * the restart.
     */
    override fun onLocationChange(language: Language) {

        LocaleHelper.setLocale(baseContext, language.languageCode)

        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this))

        LocaleHelper.setLocale(App.app, LocaleHelper.getLanguage(App.app))

        // Restart the process so the new locale is applied everywhere.
        val handler = Handler()
        // Handler() is bound to this thread's looper, and the 50 ms delay makes the restart run
        // after this callback returns rather than inside it.
        handler.postDelayed({ ProcessPhoenix.triggerRebirth(this) }, 50)
    }
}
