/*
 * Lists States rows and filters them by name, publishing the tapped state on RxBus under
 * Splash_Station_States_Action_Tag. The filter replaces statesList with the matching subset, so
 * the first search saves the full list in searchList and each later search scans that saved list
 * instead of the already narrowed one. Matching ignores case and spaces and works in both
 * directions.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.StatesViewHolder

class StatesRecyclerViewAdapter(private val context: Context, private var statesList: MutableList<States>): RecyclerView.Adapter<StatesViewHolder>(){

    /**
     * Null until the first filtering pass.
     */
    var searchList: MutableList<States>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatesViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.states_recyclerview_item, parent, false)

        return StatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatesViewHolder, position: Int) {
        val states = statesList[position]

        holder.bind(states)

        holder.itemView.setOnClickListener {
            RxBus.publish(MessageEvent(EventsActions.Splash_Station_States_Action_Tag, states))
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredList = mutableListOf<States>()
                // Keep the unfiltered list so later searches start from all states
                if (searchList == null) {
                    searchList = statesList
                }

                if (charSequence != null) {
                    // Lowercasing and removing spaces turns "New York" into "newyork", so typing
                    // "newy" or "new york" both match it.
                    val string = charSequence.toString().toLowerCase()
                            .replace(" ", "")

                    searchList?.let {
                        for (states in it) {
                            if (states.name.toLowerCase()
                                            .replace(" ", "")
                                            .contains(string)
                            ) {
                                filteredList.add(states)
                            } else if (string.contains(states.name.toLowerCase().replace(" ", ""))) {
                                filteredList.add(states)
                            }
                        }
                    }
                    // An empty query matches every name, since every string contains the empty
                    // string, so clearing the search restores the full list.
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                try {
                    // statesList now points at the filtered list, so getItemCount and
                    // onBindViewHolder see only the matches until the next search.
                    statesList = filterResults.values as MutableList<States>
                    notifyDataSetChanged()  // data set changed
                } catch (e: Exception) {
                    Log.v("", "")
                }

            }
        }
    }
}
