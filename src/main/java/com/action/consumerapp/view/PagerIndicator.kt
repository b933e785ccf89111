/*
 * Row of dot images that follows the selected page of a ViewPager2 found by id. Style attributes
 * give the dot drawable, the spacing and the pager id. indicatorCount must be set before
 * addIndicators creates the dots. When attached to a window, the view looks up the pager in the
 * root view and marks the dot for each selected page, wrapping positions by indicatorCount.
 */
package com.action.consumerapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.action.consumerapp.R
import ext.doOnPageSelected

class PagerIndicator(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    var indicatorRes: Int
    var indicatorPadding: Int
    var pagerId: Int

    var indicatorCount: Int = 0
    private var indicatorViews: ArrayList<ImageView> = ArrayList()

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PagerIndicator, 0, 0
        )
        // Read by index 0, 1 and 2, which relies on the attribute order in the PagerIndicator
        // styleable.
        indicatorRes = typedArray.getResourceId(0, 0)
        indicatorPadding = typedArray.getDimensionPixelSize(1, 0)
        pagerId = typedArray.getResourceId(2, 0)
        typedArray.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // The layout editor preview shows three dots.
        if (isInEditMode) {
            indicatorCount = 3
            addIndicators()
        }
    }

    /**
     * Appends indicatorCount dots without removing existing children; every dot after the first
     * gets left padding as spacing.
     */
    fun addIndicators() {
        repeat(indicatorCount) { i ->
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageResource(indicatorRes)
            if (i > 0) {
                imageView.setPadding(indicatorPadding, 0, 0, 0)
            }
            addView(imageView)
            indicatorViews.add(imageView)
        }
    }
    /**
     * Exactly the child at pos is selected; a pos out of range leaves every child unselected.
     */
    fun selectIndicator(pos: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = (i == pos)
        }
    }

    private fun setupWithPager(pager: ViewPager2) {
        // Modulo keeps positions inside the dot range: page 7 with 3 dots selects dot 1. A count
        // of zero is skipped, so it is never used as a divisor.
        pager.doOnPageSelected { position ->
            if (indicatorCount != 0) selectIndicator(position % indicatorCount)
        }
        selectIndicator(pager.currentItem)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Searches only when a pager id was set; a missing view, or one that is not a ViewPager2,
        // is ignored.
        if (pagerId != 0) {
            (rootView.findViewById<View>(pagerId) as? ViewPager2)?.let { pager ->
                setupWithPager(pager)
            }
        }
    }
}
