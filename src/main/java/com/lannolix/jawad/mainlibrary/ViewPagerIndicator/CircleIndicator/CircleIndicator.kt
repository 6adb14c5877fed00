/*
 * Draws one dot per page of a ViewPager's adapter and fades every dot except the current one to
 * 40% opacity. setViewPager builds the dots and registers this view as the pager's page listener.
 * From then on, each page event arrives through the three overrides, which pass it to the listener
 * set with setOnViewPagerIndicatorListener.
 */
package com.lannolix.jawad.mainlibrary.ViewPagerIndicator.CircleIndicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.lannolix.jawad.mainlibrary.ViewPagerIndicator.OnViewPagerIndicatorListener

/**
 * One dot per page of a ViewPager; the dot of the current page is opaque. Page events are passed
 * on to the listener.
 */
class CircleIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var listener: OnViewPagerIndicatorListener? = null

    fun setViewPager(viewPager: ViewPager) {
        // Unhooks the previous pager, so switching pagers does not leave two pagers feeding this
        // view.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        removeAllViews()
        // 8 dp in pixels. At density 2, a dot is 16 px with 8 px side margins, which puts dot
        // centers 32 px apart; with no adapter there are no dots.
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until (viewPager.adapter?.count ?: 0)) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.WHITE) }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // Marks the current page at once; a listener set before this call also receives the
        // selection.
        onPageSelected(viewPager.currentItem)
    }

    fun setOnViewPagerIndicatorListener(listener: OnViewPagerIndicatorListener) {
        this.listener = listener
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        for (i in 0 until childCount) getChildAt(i).alpha = if (i == position) 1f else 0.4f
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
