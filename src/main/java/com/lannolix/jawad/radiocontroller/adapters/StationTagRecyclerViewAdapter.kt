/*
 * Shows the active station filter as removable tags and turns it into a filter type plus query for
 * station lookups. addTag clears the list before adding, so a tag added that way replaces any
 * earlier ones; closing a tag removes it, redraws, and publishes
 * Splash_Station_Remove_Filter_Action_Tag with the removed entity on RxBus. getStationFilter reads
 * the list to pick the StationsFilters value and its query string.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity
import com.lannolix.jawad.radiocontroller.enums.StationTagEnum
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.StationTagViewHolder

class StationTagRecyclerViewAdapter(private val context: Context, private val stationTagList: MutableList<StationTagEntity>): RecyclerView.Adapter<StationTagViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationTagViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.station_tag_recyclerview_item, parent, false)

        return StationTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StationTagViewHolder, position: Int) {
        val stationTag = stationTagList[holder.adapterPosition]

        holder.bind(stationTag)

        holder.itemView.findViewById<View>(R.id.tag_close).setOnClickListener {
            // The tag leaves the list before the event is published, so the list no longer holds
            // it when listeners receive it.
            stationTagList.remove(stationTag)
            RxBus.publish(MessageEvent(EventsActions.Splash_Station_Remove_Filter_Action_Tag, stationTag))
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return stationTagList.size
    }

    fun getStationFilter(): Pair<StationsFilters, String> {
        // Defaults give (byall, "") for an empty list; with several tags the last one in the list
        // wins, since each branch overwrites both values.
        var filter = StationsFilters.byall
        var query = ""

        for (stationTagEntity in stationTagList) {
            when (stationTagEntity.stationTag) {
                StationTagEnum.QUERY -> {
                    filter = StationsFilters.byall
                    // A free-text query uses the tag's title, while every other kind uses its id,
                    // e.g. a COUNTRY tag yields (bycountry, its id).
                    query = stationTagEntity.title
                }
                StationTagEnum.COUNTRY -> {
                    filter = StationsFilters.bycountry
                    query = stationTagEntity.id
                }
                StationTagEnum.TAG -> {
                    filter = StationsFilters.bytag
                    query = stationTagEntity.id

                }
                StationTagEnum.LANGUAGE -> {
                    filter = StationsFilters.bylanguage
                    query = stationTagEntity.id

                }
                StationTagEnum.STATE -> {
                    filter = StationsFilters.bystate
                    query = stationTagEntity.id

                }
            }
        }

        return Pair(filter, query)
    }

    fun addTag(stationTagEntity: StationTagEntity) {
        stationTagList.clear()
        stationTagList.add(stationTagEntity)
        notifyDataSetChanged()
    }


}
