/*
 * Lists countries in a RecyclerView, publishes the tapped country on RxBus with a fixed action
 * tag, and filters the list by name. onBindViewHolder reads countriesList by position. getFilter
 * searches the unfiltered searchList in the background, and publishResults replaces countriesList
 * with the matches and redraws all rows.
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
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.CountriesViewHolder

class CountriesRecyclerViewAdapter(
        private val context: Context,
        private var countriesList: List<Countries>
) : RecyclerView.Adapter<CountriesViewHolder>() {

    /**
     * Holds the full country list once the first filter run copies the countriesList reference
     * into it, so later runs search this list rather than the last result.
     */
    var searchList: List<Countries>? = null

    /**
     * this method for creating the viewholder so we inflate the xml layout
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.countries_recyclerview_item,
                parent,
                false
        )
        return CountriesViewHolder(dataBinding)
    }

    /**
     * this method is for binding data to its views
     * */
    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        val countries: Countries = countriesList[position]
        holder.bind(countries)
        // Each click sends a MessageEvent carrying the Countries object captured at bind time;
        // whatever subscribes to RxBus for that tag receives it.
        holder.itemView.setOnClickListener {
            RxBus.publish(MessageEvent(EventsActions.Splash_Station_Country_Action_Tag
                    , countries))
        }
    }

    /**
     * this method is giving the size of the list
     * */
    override fun getItemCount(): Int {
        return countriesList.size
    }

    /**
     * this is the filter object
     * we filter the list according to the text
     * */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = Filter.FilterResults()

                val filteredList: MutableList<Countries> = ArrayList()

                if(searchList == null)
                    searchList = countriesList

                if (charSequence != null) {
                    val userFilter: String = charSequence.toString().toLowerCase().replace(
                            " ", ""
                    )
                    if (searchList != null) {
                        for (countries in searchList!!) {
                            // Matching works both ways after lower-casing and removing spaces:
                            // either the name contains the query or the query contains the name.
                            // For example, the query "france paris" becomes "franceparis", which
                            // contains "france", so France is kept even though the whole query is
                            // not in its name.
                            if (countries.name
                                            .toLowerCase().replace(" ", "")
                                            .contains(userFilter) ||
                                    userFilter.contains(countries.name
                                            .toLowerCase().replace(" ", ""))
                            )
                                filteredList.add(countries)
                        }
                    }
                    // A null query skips this block, so values stays null.
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                try {
                    // When values is null, the cast throws and the catch leaves countriesList
                    // unchanged. Otherwise the filtered list replaces it and every row is rebound.
                    countriesList = filterResults.values as MutableList<Countries>
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.v("", "")
                }
            }
        }
    }
}
