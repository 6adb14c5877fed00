/*
 * Lists Languages entries in a searchable RecyclerView and publishes the tapped entry on RxBus
 * instead of calling a listener. The first filter run stores the full list in searchList. Each
 * later query scans that list, and the published results replace languagesList, which drives
 * binding and the item count.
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
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.LanguagesViewHolder

import java.util.ArrayList
import java.util.Locale

class LanguagesRecyclerViewAdapter(private val context: Context, private var languagesList: MutableList<Languages>) : RecyclerView.Adapter<LanguagesViewHolder>() {
    /**
     * Holds the unfiltered list once a filter has run, so a narrowing search never shrinks the set
     * that later queries scan.
     */
    var searchList: List<Languages>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.languages_recyclerview_item,
            parent,
            false
        )
        return LanguagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        val languages = languagesList[position]
        holder.bind(languages)
        // Subscribers watching for Splash_Station_Language_Action_Tag receive a MessageEvent
        // carrying the tapped entry.
        holder.itemView.setOnClickListener { RxBus.publish(MessageEvent(EventsActions.Splash_Station_Language_Action_Tag, languages)) }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

    fun getFilter() : Filter {
        return object : Filter() {
            override fun performFiltering(s: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredList: MutableList<Languages> = ArrayList()
                if (searchList == null) {
                    searchList = languagesList
                }
                if (s != null) {
                    val searchStr = s.toString().lowercase(Locale.getDefault()).replace(" ", "")
                    if (searchList != null) {
                        // Matches when either the name contains the query or the query contains the name
                        for (listItem in searchList!!)
                            // Both keys are lowercased with spaces removed. The query "eng"
                            // matches "English" because the name contains it, and the query
                            // "English UK" (key "englishuk") also matches "English" because it
                            // contains "english". An empty query matches every entry.
                            if (listItem.name.lowercase(Locale.getDefault()).replace(" ", "").contains(searchStr) ||
                                searchStr.contains(listItem.name.lowercase(Locale.getDefault()).replace(" ", "")))
                                filteredList.add(listItem)
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }
                return results
            }

            override fun publishResults(s: CharSequence, filterResults: FilterResults) {
                try {
                    // A null query leaves values null, so this cast throws, the catch swallows the
                    // error and the list on screen does not change.
                    languagesList = filterResults.values as MutableList<Languages>
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.v("", "")
                }
            }
        }
    }
}
