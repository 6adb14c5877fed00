/*
 * Lists tags in a RecyclerView through data binding and publishes a bus message carrying a tag
 * when its row is tapped. It also filters the shown tags by name: from the first query on, the
 * full list is kept in searchList, and tagsList is swapped for each result.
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
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.TagsViewHolder

/**
 * tagsList is the displayed list and is replaced by each filter result.
 */
class TagsRecyclerViewAdapter(private val context: Context, private var tagsList: MutableList<Tags>) :
    RecyclerView.Adapter<TagsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        val recyclerViewItemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tags_recyclerview_item, parent, false)
        return TagsViewHolder(recyclerViewItemBinding)
    }

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        val tags = tagsList[position]
        holder.bind(tags)

        holder.itemView.setOnClickListener {
            // The tapped tag rides in the MessageEvent with the Splash_Station_Tag_Action_Tag
            // action, for whatever subscribes on RxBus.
            RxBus.publish(MessageEvent(EventsActions.Splash_Station_Tag_Action_Tag, tags))
        }
    }

    override fun getItemCount(): Int {
        return tagsList.size
    }

    var searchList: MutableList<Tags>? = null

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                val filteredList = ArrayList<Tags>()
                if (searchList == null)
                    // The first query keeps the unfiltered list here, so every later query
                    // searches all tags.
                    searchList = tagsList
                charSequence?.run {
                    // Lowercased and without spaces: 'Hip Hop' becomes 'hiphop'.
                    val toCompar = toString().toLowerCase().replace(" ", "")
                    searchList?.run {
                        forEach {
                            val name = it.name.toLowerCase().replace(" ", "")
                            // a tag matches when either text contains the other
                            if (name.contains(toCompar) || toCompar.contains(name))
                                // The query 'classicrock' keeps the tag 'rock' because the query
                                // contains it, and an empty query keeps every tag.
                                filteredList.add(it)
                        }
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }

                // A null query leaves values unset, so the cast in publishResults throws into the
                // catch and the list stays as it was.
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                try {
                    tagsList = filterResults.values as MutableList<Tags>

                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    Log.v("", "")
                }

            }
        }
    }

}
