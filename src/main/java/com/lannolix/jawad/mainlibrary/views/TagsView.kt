/*
 * Lays out tags as wrapping rounded chips. setTags rebuilds all chips from a list, and a click on
 * a chip passes its tag to the callback from setTagSelectionCallback. The callback is read at
 * click time, so either call may come first.
 */
package com.lannolix.jawad.mainlibrary.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * Shows each tag as a chip, wrapping onto new lines; tapping a chip hands its tag to the callback.
 */
class TagsView(context: Context, attrs: AttributeSet? = null) : FlexboxLayout(context, attrs) {

    private var tagSelectionCallback: ((String) -> Unit)? = null

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setTags(tags: List<String>) {
        removeAllViews()
        // 6 dp in pixels. At density 2 this gives 12 px side padding, 6 px top and bottom padding,
        // a 12 px corner radius and 12 px gaps.
        val padding = (6 * resources.displayMetrics.density).toInt()
        // Trims each tag and drops blanks: [" rock ", "", "jazz"] gives the chips rock and jazz.
        // Duplicates are kept.
        for (tag in tags.map { it.trim() }.filter { it.isNotEmpty() }) {
            addView(TextView(context).apply {
                text = tag
                setTextColor(Color.WHITE)
                setPadding(padding, padding / 2, padding, padding / 2)
                background = GradientDrawable().apply { cornerRadius = padding.toFloat(); setColor(Color.rgb(0, 137, 123)) }
                setOnClickListener { tagSelectionCallback?.invoke(tag) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, padding, padding) })
        }
    }

    fun setTagSelectionCallback(tagSelectionCallback: (String) -> Unit) {
        this.tagSelectionCallback = tagSelectionCallback
    }
}
