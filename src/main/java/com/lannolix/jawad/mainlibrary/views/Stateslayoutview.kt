/*
 * Wraps a screen's inflated children and switches between them and three state panels built in
 * code. onFinishInflate records those children as content and then appends the panels. FlipLayout
 * shows the content only for SuccessLayout, and shows exactly one panel for each other state.
 */
package com.lannolix.jawad.mainlibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lannolix.jawad.mainlibrary.R
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.listeners.OnRefreshLayoutListener

/**
 * Holds a screen's content (the children given in the layout) and shows either that content or one
 * of three states over it: loading, no connection and no data. The last two carry a retry button
 * that calls the listener's onRefresh.
 */
class Stateslayoutview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var onRefreshLayoutListener: OnRefreshLayoutListener? = null
    private val contentViews = mutableListOf<View>()
    private val waitingView = stateView(R.string.loading, false)
    private val noConnectionView = stateView(R.string.noConnection, true)
    private val noDataView = stateView(R.string.noData, true)

    /**
     * Each panel starts hidden. The loading panel gets a 96-by-96 px wheel that starts spinning at
     * once; the other two panels get a retry button under the message.
     */
    private fun stateView(message: Int, withRetry: Boolean): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            visibility = View.GONE
            if (!withRetry) addView(ProgressWheel(context).apply { spin() }, LinearLayout.LayoutParams(96, 96))
            addView(TextView(context).apply { setText(message) })
            if (withRetry) addView(Button(context).apply {
                setText(R.string.retry)
                // The listener is read at click time, so setOnRefreshLayoutListener may be called
                // after the panels exist.
                setOnClickListener { onRefreshLayoutListener?.onRefresh() }
            })
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Content is collected before the panels are added, so the panels never count as content.
        // A view created without inflation never reaches this method.
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
        for (view in listOf(waitingView, noConnectionView, noDataView))
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnRefreshLayoutListener(onRefreshLayoutListener: OnRefreshLayoutListener) {
        this.onRefreshLayoutListener = onRefreshLayoutListener
    }

    fun FlipLayout(state: LayoutStatesEnum) {
        // Every state sets every view's visibility, so the result never depends on the previous
        // state.
        for (view in contentViews) view.visibility = if (state == LayoutStatesEnum.SuccessLayout) View.VISIBLE else View.GONE
        waitingView.visibility = if (state == LayoutStatesEnum.Waitinglayout) View.VISIBLE else View.GONE
        noConnectionView.visibility = if (state == LayoutStatesEnum.Noconnectionlayout) View.VISIBLE else View.GONE
        noDataView.visibility = if (state == LayoutStatesEnum.Nodatalayout) View.VISIBLE else View.GONE
    }
}
