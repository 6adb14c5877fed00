/*
 * Draws a 90-degree arc inside the view. While spinning, each onDraw advances the start angle by
 * 12 degrees and schedules the next frame 16 ms later, so one full turn takes 30 frames, about 480
 * ms. stopSpinning freezes the arc at its current angle.
 */
package com.lannolix.jawad.mainlibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A quarter arc that turns while spinning and stands still once stopped.
 */
class ProgressWheel(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.rgb(21, 101, 192)
    }
    private val bounds = RectF()
    private var angle = 0f
    private var spinning = false

    fun spin() {
        spinning = true
        invalidate()
    }

    fun stopSpinning() {
        spinning = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets by the full stroke width so that the stroke, which is centered on the path, stays
        // inside the view.
        bounds.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        canvas.drawArc(bounds, angle, 90f, false, paint)
        if (spinning) {
            angle = (angle + 12f) % 360f
            postInvalidateDelayed(16)
        }
    }
}
