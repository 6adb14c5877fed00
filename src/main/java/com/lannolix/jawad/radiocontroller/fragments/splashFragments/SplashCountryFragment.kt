/*
 * Onboarding page that loads the server's countries through RadioPresenter and shows them as
 * wrapping items. stateLayout flips between waiting, no-connection, no-data and the list.
 * onViewCreated sets the layout manager, injects and attaches the presenter, subscribes and starts
 * the first load. Later loads come from stateLayout's refresh action and from onSelected.
 * isNextValid reads the saved default country each time it is asked, so it turns true as soon as
 * one is stored, with no callback here.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.listeners.OnRefreshLayoutListener
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.SplashCountryRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.di.component.DaggerSplashCountryComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.repositories.DataStoreRepository
import javax.inject.Inject

/**
 * Lists the countries of the server; tapping one (SplashCountryRecyclerViewAdapter) makes it the
 * default, which SplashActivity saves. Next is valid once a default country is saved.
 */
class SplashCountryFragment : SplashBaseFragment(), RadioContract.View {

    @Inject
    lateinit var presenter: RadioPresenter

    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * A new DataStoreRepository is built on each read. With no context it is false, so Next stays
     * blocked.
     */
    override val isNextValid: Boolean
        get() = context?.let { DataStoreRepository(it).getRadioCountryDefault() != null } ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.splash_country_fragment_layout, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wrapping flexbox lays the countries out left to right in rows.
        recyclerView.layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
        // Injection runs after ButterKnife bound the views in onCreateView, and before presenter
        // is first used.
        DaggerSplashCountryComponent.builder()
            .radioFragmentModule(RadioFragmentModule(this))
            .build()
            .inject(this)
        // Attaching first gives the presenter this view to report to before any load starts.
        presenter.attachView(this)
        presenter.subscribe()
        stateLayout.setOnRefreshLayoutListener(object : OnRefreshLayoutListener {
            // Left empty: this page only reacts to refresh.
            override fun onRequestPermission() {}

            override fun onRefresh() {
                presenter.loadCountries("")
            }
        })
        presenter.loadCountries("")
    }

    override fun onDestroyView() {
        // Pairs with subscribe in onViewCreated, so each created view subscribes once and
        // unsubscribes once.
        presenter.unSubscribe()
        super.onDestroyView()
    }

    /**
     * A list that failed to load is asked for again when the page comes up.
     */
    override fun onSelected(activity: Activity) {
        // view != null skips the call before onCreateView, when recyclerView is not yet bound, and
        // after onDestroyView. A null adapter means no list has arrived yet.
        if (view != null && recyclerView.adapter == null) presenter.loadCountries("")
    }

    override fun showProgress(show: Boolean) {
        // Passing false to any of these three methods shows SuccessLayout, where the list sits.
        stateLayout.FlipLayout(if (show) LayoutStatesEnum.Waitinglayout else LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        stateLayout.FlipLayout(if (visible) LayoutStatesEnum.Noconnectionlayout else LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        stateLayout.FlipLayout(if (visible) LayoutStatesEnum.Nodatalayout else LayoutStatesEnum.SuccessLayout)
    }

    override fun onLoadCountriesOk(countriesList: List<Countries>) {
        // Each successful load replaces the adapter. From then on onSelected no longer reloads.
        recyclerView.adapter = SplashCountryRecyclerViewAdapter(context!!, countriesList)
    }

    companion object {
        fun newInstance() = SplashCountryFragment().apply { arguments = Bundle() }
    }
}
