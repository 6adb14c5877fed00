/*
 * Shows a list of top radio stations in a RecyclerView, with a state layout that switches between
 * waiting, no-connection, no-data and success screens. Once the views are bound, Dagger injects
 * the presenter, which is attached, subscribed and asked for the top stations of this fragment's
 * StationsTopEnum with "100". Results come back through the RadioContract.View callbacks. Search
 * text is passed to the adapter's filter, and the presenter is unsubscribed when the view is
 * destroyed.
 */
package com.lannolix.jawad.radiocontroller.fragments.topFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.listeners.OnRefreshLayoutListener
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.StationsRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.di.component.DaggerTopStationsComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum
import com.lannolix.jawad.radiocontroller.filteration.Filtration
import javax.inject.Inject

class TopFragment : ITopFragment(), RadioContract.View {



    @Inject
    lateinit var presenter: RadioPresenter


    @BindView(R.id.recyclerView)
    lateinit var recyclerView : RecyclerView


    @BindView(R.id.stateLayout)
    lateinit
    var stateLayout: Stateslayoutview


    companion object {
        /**
         * The arguments bundle is left empty; the title resource and enum go through the
         * ITopFragment setters.
         */
        fun newInstance(resTitle:Int,stationsTopEnum: StationsTopEnum) : TopFragment{
            val fragment = TopFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.setResTitle(resTitle)
            fragment.setStationsTopEnum(stationsTopEnum)
            return fragment
        }
    }




    /**
     * Runs from onViewCreated, after ButterKnife has bound stateLayout and recyclerView, so the
     * presenter's view callbacks find the views ready.
     */
    private fun initDI() {
        DaggerTopStationsComponent.builder().radioFragmentModule(RadioFragmentModule(this)).build().inject(this)
        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadTopStations(stationsTopEnum,"100")

    }



    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(GridDividerDecoration(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view:View = inflater.inflate(R.layout.top_fragment_layout,container,false)
        ButterKnife.bind(this,view)
        return view
    }
    /**
     * The adapter is not set here; it is only set when onLoadTopStationsOk delivers stations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDI()
        initRecyclerView()


        stateLayout.setOnRefreshLayoutListener(object : OnRefreshLayoutListener{
            override fun onRequestPermission() {
            }

            // A refresh from the state layout repeats the first request with the same enum and
            // "100".
            override fun onRefresh() {
                presenter.loadTopStations(stationsTopEnum,"100")
            }


        })
    }

    /**
     * Unsubscribes before clearing the adapter, so no load result arrives to set a new adapter on
     * the discarded view.
     */
    override fun onDestroyView() {
        presenter.unSubscribe()
        recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The filter argument is not used: this only reloads the same top list, and any exception is
     * caught and ignored.
     */
    override  fun refresh( filter: Filtration) {
        try {
             presenter.loadTopStations(stationsTopEnum,"100")
        }catch (ex:Exception){

        }
    }

    /**
     * Before the first load the adapter is null, so the cast throws and the catch makes the call
     * do nothing.
     */
    override  fun filter(filter: Filtration) {
        try{
            (recyclerView.adapter as StationsRecyclerViewAdapter).getFilter().filter(filter.query)
        }catch (ex:Exception){

        }
    }

    /**
     * Does the same as filter: both pass filter.query to the adapter's filter.
     */
    override  fun typing(filter: Filtration) {
        try{
            (recyclerView.adapter as StationsRecyclerViewAdapter).getFilter().filter(filter.query)
        }catch (ex:Exception){

        }    }


    /**
     * Each successful load builds a new adapter from a mutable copy of the list, so a query
     * applied to the previous adapter is not carried over.
     */
    override fun onLoadTopStationsOk(stationsList: List<Stations>) {
        recyclerView.adapter = StationsRecyclerViewAdapter(context!!,stationsList.toMutableList(),false)
        Log.v("","")
    }

    /**
     * Hiding progress, the error or the empty view all flip to SuccessLayout, so the last call
     * decides which screen shows.
     */
    override fun showProgress(show: Boolean) {
        if (show){
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible){
            stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showEmptyView(visible: Boolean) {
        if (visible){
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }

    }


}
