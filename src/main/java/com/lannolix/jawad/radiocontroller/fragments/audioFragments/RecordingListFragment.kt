/*
 * Lists recordings from RecordingsManager in a RecyclerView. Views bind in onCreateView, and
 * onViewCreated sets up the list and fills it with an empty query. Refresh, filter and typing each
 * rebuild the adapter and apply the new query. Any exception while loading or binding is caught
 * and ignored, so the list keeps whichever adapter was last set before the failure.
 */
package com.lannolix.jawad.radiocontroller.fragments.audioFragments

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
import com.lannolix.jawad.radiocontroller.adapters.DataRecordingRecycerViewAdapter
import com.lannolix.jawad.radiocontroller.filteration.Filtration
import com.lannolix.jawad.radiocontroller.playerservices.recording.RecordingsManager

class RecordingListFragment: IAudioFragment() {

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Runs once per created view, because a second call would stack another divider decoration.
     */
    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(GridDividerDecoration(context))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.recording_list_fragment_layout, container, false)
        ButterKnife.bind(this, rootView);
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        bindingData(Filtration(""))

    }

    /**
     * Hands a fresh mutable copy of the recordings to a new adapter on each call, then filters it
     * by the query. If context!! throws on a detached fragment, the catch below swallows that too.
     */
    private fun bindingData(filter: Filtration) {
        try {

            val recordings = RecordingsManager.getRecordings().toMutableList()

            var adapter = DataRecordingRecycerViewAdapter(context!!, recordings)
            recyclerView.adapter = adapter
            adapter.getFilter().filter(filter.query)
        } catch (e :Exception) {

        }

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
         * Serves as a tag string for this fragment; its value equals its name.
         */
        const val RecordingListFragment_Tag = "RecordingListFragment_Tag"

        /**
         * Stores resTitle in the field and attaches an empty argument bundle.
         */
        fun newInstance(resTitle: Int) : RecordingListFragment {

            var bundle =  Bundle()

            var fragment : RecordingListFragment = RecordingListFragment()
            fragment.resTitle = resTitle
            fragment.arguments = bundle
            return fragment
        }
    }

}
