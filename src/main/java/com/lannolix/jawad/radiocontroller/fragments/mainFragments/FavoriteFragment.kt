/*
 * Lists the stations saved in the local database with the same load-and-flip pattern as the alarm
 * list. It reads all rows, maps each to a display model, then either sets a new adapter and shows
 * the success view or shows the no-data view when there are none. The view is bound in
 * onCreateView, and the list is set up and loaded in onViewCreated. refresh reloads everything,
 * while filter and typing do nothing. Unlike the alarm list, this fragment clears its adapter when
 * the view is destroyed.
 */
package com.lannolix.jawad.radiocontroller.fragments.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.StationsRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.mappers.StationMapper
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.filteration.Filtration

class FavoriteFragment : IMainFragment() {

    /**
     * UI
     */
    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    /**
     * OVERRIDE FUNCTIONS
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.favorite_fragment_layout, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        bindRecyclerView()
    }

    override fun onDestroyView() {
        // The fragment object can outlive its view, and the lateinit field keeps pointing at the
        // old RecyclerView. Clearing the adapter before super drops the link between that old view
        // and the adapter built from this list.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun refresh(filter: Filtration) {
        bindRecyclerView()
    }

    override fun filter(filter: Filtration) {
    }

    override fun typing(filter: Filtration) {
    }

    /**
     * CLASS FUNCTIONS
     */
    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(GridDividerDecoration(context))
    }

    private fun bindRecyclerView() {
        // INSTANCE!! throws a NullPointerException if the database instance is null, and context!!
        // below throws if the fragment is not attached.
        val stations = AppDatabase.INSTANCE!!.stationDao().getAll()
        val list = stations.map {
            StationMapper.transformFrom(it)
        }.toMutableList()
        if (list.isNotEmpty()) {
            recyclerView.adapter = StationsRecyclerViewAdapter(context!!, list, true)
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        }
    }

    /**
     * SINGLETON
     */
    companion object {
        const val FavoriteFragment_Tag = "FavoriteFragment_Tag"
        fun newInstance(): FavoriteFragment {
            return FavoriteFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
