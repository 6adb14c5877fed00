/*
 * Shows radio stations in a RecyclerView through data binding and wires each row's buttons to
 * dialogs, the favorite toggle, tag search and a details toggle. A bus subscription made at
 * construction removes stations deleted from favorites when the adapter is in favorite mode, and
 * it is disposed when the adapter is detached. getFilter narrows the shown list by name or country
 * against a full list captured on first use.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lannolix.jawad.mainlibrary.views.TagsView
import com.lannolix.jawad.radiocontroller.App
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.dialogs.AlarmFetchUrlDialog
import com.lannolix.jawad.radiocontroller.dialogs.FetchUrlDialog
import com.lannolix.jawad.radiocontroller.enums.StationsFilters
import com.lannolix.jawad.radiocontroller.events.Events
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.viewholders.StationsViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * stationsList is the list rows are drawn from, and getFilter replaces it with filtered copies;
 * isFavorite decides whether favorite deletions from the bus remove rows.
 */
class StationsRecyclerViewAdapter(var context: Context, var stationsList: MutableList<Stations>, var isFavorite: Boolean = false) :
    RecyclerView.Adapter<StationsViewHolder>() {

    /**
     * Set once in init and disposed in onDetachedFromRecyclerView, so each adapter instance holds
     * one subscription.
     */
    private val busDisposable: Disposable

    /**
     * Bus events are observed on the main thread, so the list change and notifyItemRemoved run on
     * the UI thread. The listening ends once the adapter leaves its RecyclerView.
     */
    init {
        // The application context must be the App class for this cast to succeed.
        busDisposable = (context.applicationContext as App).bus().toObserverable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg ->
                msg as Events.Message
                // Only DeleteFavorite_Tag is acted upon; any other message passes without effect.
                when (msg.message) {
                    Events.DeleteFavorite_Tag ->
                        if (this.isFavorite) {
                            val removeItem = msg.carry as Stations
                            // A filtered list is a copy, so the station also leaves the full list
                            // that later queries search.
                            if (searchList !== stationsList) searchList?.remove(removeItem)
                            // indexOf matches by the Stations equals method.
                            val index = this.stationsList.indexOf(removeItem)
                            // A station that is not in the current list, for example one hidden by
                            // a filter, is not shown, so there is no row to remove.
                            if (index > -1) {
                                // The item is removed before notifyItemRemoved, so getItemCount
                                // already reflects the smaller list when the RecyclerView asks.
                                this.stationsList.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationsViewHolder {
        val stationItemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stations_recyclerview_item, parent, false)
        return StationsViewHolder(stationItemBinding)
    }

    override fun onBindViewHolder(holder: StationsViewHolder, position: Int) {
        // Listeners are set again on every bind because holders are reused, and each lambda
        // captures the station for this position.
        val stations = stationsList[position]
        holder.bind(stations)

        holder.itemView.setOnClickListener {
            val dialog = FetchUrlDialog.newInstance(stations)
            dialog.show((context as AppCompatActivity).supportFragmentManager, FetchUrlDialog.fetchUrlDialog_Tag)
        }

        holder.itemView.findViewById<View>(R.id.buttonSetTimer).setOnClickListener {
            val dialog = AlarmFetchUrlDialog.newInstance(stations)
            dialog.show((context as AppCompatActivity).supportFragmentManager, AlarmFetchUrlDialog.alarmFetchUrlDialog_Tag)
        }

        val favoriteBtn = holder.itemView.findViewById<View>(R.id.favoriteBtn)
        favoriteBtn.setOnClickListener {
            stations.setFavorite(context)
            // Rebinding at once redraws the row with the changed favorite state instead of waiting
            // for the next frame.
            holder.binding.invalidateAll()
            holder.binding.executePendingBindings()
        }

        (holder.itemView.findViewById<View>(R.id.viewTags) as TagsView).setTagSelectionCallback {
            // it is the tag chosen in the TagsView; a new station list opens filtered by that tag.
            IntentHelper.startStationListActivity(context, StationsFilters.bytag, it)
        }

        (holder.itemView.findViewById<View>(R.id.buttonMore) as ToggleButton)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    holder.itemView.findViewById<View>(R.id.layoutDetails).visibility = View.GONE
                else
                    holder.itemView.findViewById<View>(R.id.layoutDetails).visibility = View.VISIBLE
            }
    }

    override fun getItemCount(): Int {
        return stationsList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        busDisposable.dispose()
    }

    /**
     * Null until the first filter; after that, the full list that every later query is searched
     * against.
     */
    var searchList: MutableList<Stations>? = null

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                val filteredList = ArrayList<Stations>()
                if (searchList == null)
                    // The first query captures the unfiltered list, so a query for 'jazz' after
                    // 'rock' still searches all stations, not only the 'rock' results.
                    searchList = stationsList
                charSequence?.run {
                    // Case and spaces are ignored: 'Rock F' becomes 'rockf' and matches 'Classic
                    // Rock FM', compared as 'classicrockfm'. An empty query matches every station.
                    val toCompar = toString().toLowerCase().replace(" ", "")
                    searchList?.run {
                        forEach {
                            val name = it.name.toLowerCase().replace(" ", "")
                            val country = it.country.toLowerCase().replace(" ", "")
                            if (name.contains(toCompar) || country.contains(toCompar))
                                filteredList.add(it)
                        }
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }

                // With a null query, values stays unset, so the cast in publishResults throws, the
                // catch is taken and the shown list is kept.
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                try {
                    // publishResults runs on the UI thread, so the list swap and
                    // notifyDataSetChanged happen where the RecyclerView reads them.
                    stationsList = filterResults.values as MutableList<Stations>

                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    Log.v("", "")
                }

            }
        }
    }
}
