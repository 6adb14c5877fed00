/*
 * Shows a list of Countries rows for the splash flow, inflating each row through data binding and
 * filling it with CountriesViewHolder.bind. Tapping a row publishes a MessageEvent tagged
 * Splash_Select_Country_Action_Tag with that country on RxBus, so listeners on the bus react to
 * the choice and the adapter keeps no selection itself.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.viewholders.CountriesViewHolder

class SplashCountryRecyclerViewAdapter(private val context: Context, private val countriesList: List<Countries>) : RecyclerView.Adapter<CountriesViewHolder>() {

    /**
     * The getter has no backing state and returns true on every read.
     */
    val checkedCountry: Boolean
        get() = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.splash_countries_recyclerview_item, parent, false)

        return CountriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        val countries = countriesList[position]
        holder.bind(countries)

        // The listener is set again on every bind, so a recycled row publishes the country it
        // currently shows, not the one it first displayed.
        holder.itemView.setOnClickListener {
            RxBus.publish(MessageEvent(EventsActions.Splash_Select_Country_Action_Tag, countries))
        }
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

}
