/*
 * Paints the theme's list divider in strips under RecyclerView items: getItemOffsets reserves a
 * strip as tall as the divider's intrinsic height below each item, and onDraw fills those strips.
 */
package com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider below every row but the last.
 */
class GridDividerDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme. It is null when the context is null or the theme has no divider;
     * then no space is reserved and nothing is drawn.
     */
    private val divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // Skips the last attached child, so the lowest item on screen gets no line; with one child
        // or none, nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
