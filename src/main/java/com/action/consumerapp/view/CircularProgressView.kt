/*
 * Draws a ring-shaped progress indicator. A thin full circle in a light colour is drawn first,
 * then a thicker round-capped arc whose length is percentage times a full turn, starting at the
 * top. percentage is a fraction, so 0.25 draws a quarter circle. Only the first animateTo call
 * animates, over half a second from 0. Every later call sets the value and redraws at once.
 */
package com.action.consumerapp.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import app.ui.recycler.PercentageAnimatorListener
import yr.k_2

class CircularProgressView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val arcBounds = RectF()

    @ColorInt
    private val primaryColor = context.getColor(com.action.consumerapp.R.color.cyan)

    @ColorInt
    private val primaryBackground = context.getColor(com.action.consumerapp.R.color.cyan30)

    private val strokeWidth = k_2.m(4).toFloat()

    /**
     * A fraction of the circle, not 0 to 100; values above 1 sweep past a full turn.
     */
    @JvmField
    var percentage = 0f
    /**
     * Set by the first animateTo and never cleared, so only that first call animates.
     */
    private var animating = false

    private val backgroundWidth = k_2.m(2).toFloat()

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    private val backgroundPaint = Paint().apply {
        this.style = Paint.Style.STROKE
        this.isAntiAlias = true
        this.color = primaryBackground
        this.strokeWidth = backgroundWidth
    }


    private val progressPaint = Paint().apply {
        this.style = Paint.Style.STROKE
        this.isAntiAlias = true
        this.color = primaryColor
        this.strokeWidth = this@CircularProgressView.strokeWidth
        this.strokeCap = Paint.Cap.ROUND
    }

    fun animateTo(percentage: Float) {
        if (!animating) {
            // The animation always starts from 0, whatever value is currently shown.
            val fractionUpdateHolder = PropertyValuesHolder.ofFloat(VIEW_PROPERTY, 0f, percentage)
            val animator = ValueAnimator().apply {
                setValues(fractionUpdateHolder)
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(PercentageAnimatorListener(this@CircularProgressView))
                start()
            }
            animating = true
        } else {
            // Later calls jump straight to the new value and redraw.
            this.percentage = percentage
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        val startAngle = 0f

        // the canvas needs to fit within this view's given bounds, so compensate for stroke width
        val left = ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f) + strokeWidth / 2
        val top = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f) + strokeWidth / 2
        val right: Float =
            width.toFloat() - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - strokeWidth / 2
        val bottom: Float =
            height.toFloat() - ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - strokeWidth / 2
        // Operator form of RectF.set(left, top, right, bottom).
        arcBounds[left, top, right] = bottom
        canvas?.drawArc(arcBounds, startAngle, 360f, false, backgroundPaint)

        // Draw progress arc
        val sweepAngle = percentage * 360f
        // 270 degrees is the top of the circle in canvas angles, and a positive sweep runs
        // clockwise, so 0.5 fills the right half.
        canvas?.drawArc(arcBounds, 270f, sweepAngle, false, progressPaint)
    }

    companion object {
        private const val VIEW_PROPERTY = "percentage"
    }
}
