package com.lannolix.jawad.radiocontroller.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of filter tags on the main screen: a horizontal list whose adapter holds the tags.
 */
class SelectedTagsView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val selectedTags = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    val adapter: RecyclerView.Adapter<*>?
        get() = selectedTags.adapter

    init {
        addView(selectedTags, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
