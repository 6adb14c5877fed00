/*
 * A red oval TextView that shows a count, hides itself when there is none, and can pop in with a
 * scale animation.
 */
package com.lannolix.jawad.radiocontroller.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A round count badge; it hides itself while the count is empty or "0".
 */
class NotificationBadge(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
    }

    fun setText(count: String, animate: Boolean) {
        text = count
        // Only "" and "0" hide it, while "00" or " 0" stay visible; GONE also frees the badge's
        // layout space.
        visibility = if (count.isEmpty() || count == "0") View.GONE else View.VISIBLE
        // Animates only when shown, growing from half size to full.
        if (animate && visibility == View.VISIBLE) {
            scaleX = 0.5f
            scaleY = 0.5f
            animate().scaleX(1f).scaleY(1f).start()
        }
    }
}
