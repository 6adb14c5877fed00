/*
 * Displays SplashWelcomeEntity items in a RecyclerView, inflating each row from
 * splash_welcome_recyclerview_item through data binding and filling it with
 * SplashWelcomeViewHolder.bind. Unlike the country and states adapters it sets no click listener,
 * so rows are display only. The list given to the constructor is read directly on every bind and
 * count, so changes to it need a notify call before the view shows them.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity
import com.lannolix.jawad.radiocontroller.viewholders.SplashWelcomeViewHolder

class SplashWelcomeRecyclerViewAdapter(private val context: Context, private val splashWelcomeList: List<SplashWelcomeEntity>) : RecyclerView.Adapter<SplashWelcomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplashWelcomeViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.splash_welcome_recyclerview_item, parent, false)

        return SplashWelcomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SplashWelcomeViewHolder, position: Int) {
        val messageEntity = splashWelcomeList[position]

        holder.bind(messageEntity)

    }

    override fun getItemCount(): Int {
        return splashWelcomeList.size
    }

}
