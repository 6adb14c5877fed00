/*
 * Binds a fixed list of Language entries to rows and reports the row the user taps to an optional
 * listener. The list is never changed, so the bound position indexes it directly.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lannolix.jawad.mainlibrary.entities.Language
import com.lannolix.jawad.mainlibrary.listeners.OnLanguageChangedListener
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.viewholders.LanguageViewHolder

class LanguageRecyclerViewAdapter(private val context: Context, private val languagesList: List<Language>) : RecyclerView.Adapter<LanguageViewHolder>() {
    var onLanguageChangedListener: OnLanguageChangedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.language_recyclerview_item,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languagesList[position]
        holder.bind(language)
        // The callback receives the tapped Language through onLocationChange. While
        // onLanguageChangedListener is null, taps do nothing.
        holder.itemView.setOnClickListener {
            onLanguageChangedListener?.onLocationChange(language)
        }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

}
