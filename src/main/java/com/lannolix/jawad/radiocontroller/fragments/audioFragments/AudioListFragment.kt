/*
 * Lists audio items from AudioListManager in a RecyclerView and filters them by a query string.
 * Views are bound with ButterKnife in onCreateView, and onViewCreated then sets up the list and
 * binds once with an empty query. Each of refresh, filter and typing rebuilds the adapter from a
 * freshly read list and applies the given query, so no adapter state carries over between calls.
 */
package com.lannolix.jawad.radiocontroller.fragments.audioFragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.AudioListRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.core.AudioListManager
import com.lannolix.jawad.radiocontroller.filteration.Filtration

class AudioListFragment: IAudioFragment() {

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Must run after ButterKnife binding, because recyclerView is lateinit and gets its value only
     * there.
     */
    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each call adds one more divider decoration, so this runs only once for each created
        // view.
        recyclerView.addItemDecoration(GridDividerDecoration(context))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.audio_list_fragment_layout, container, false)
        ButterKnife.bind(this, rootView);
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        bindingData(Filtration(""))

    }

    /**
     * Reads the audio list again, sets a new adapter on a mutable copy, then filters it by the
     * query. context!! throws when the fragment is not attached.
     */
    fun bindingData(filter: Filtration) {
        val audioList = AudioListManager.getAudioList(context!!)
        var adapter = AudioListRecyclerViewAdapter(context!!, audioList.toMutableList())
        recyclerView.adapter = adapter
        // On first display the query is empty.
        adapter.getFilter().filter(filter.query)
    }

    override fun refresh(filter: Filtration) {
        bindingData(filter)
    }

    override fun filter(filter: Filtration) {
        bindingData(filter)
    }

    override fun typing(filter: Filtration) {
        bindingData(filter)
    }

    companion object {
        /**
         * context is not read here; the title id goes into the field, and the argument bundle
         * stays empty.
         */
        fun newInstance(context: Context, resTitle: Int) : AudioListFragment {
            var bundle =  Bundle()

            var fragment : AudioListFragment = AudioListFragment()
            fragment.resTitle = resTitle
            fragment.arguments = bundle
            return fragment
        }
    }

}
