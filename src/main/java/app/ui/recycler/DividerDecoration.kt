/*
 * Draws the theme's list divider under each child and along its right edge, shifted by the child's
 * translation so dividers follow animations. The drawable is read once at construction. onDraw
 * runs a horizontal pass and then a vertical pass, each inside its own save/restore, so one pass's
 * clip never reaches the other.
 */
package app.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerDecoration(
    context: Context,
    ) : RecyclerView.ItemDecoration() {

    private val divider: Drawable
    private val bounds = Rect()

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        // A theme without listDivider makes construction throw IllegalStateException, so onDraw
        // can assume a drawable.
        divider = attributes.getDrawable(0) ?: error(
            "@android:attr/listDivider was not set in the theme used for this " +
                "DividerItemDecoration. Please set that attribute all call setDrawable()",
        )
        // The typed array must be recycled, and only after the drawable has been read from it.
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        parent.layoutManager ?: return

        // Horizontal divider
        canvas.save()
        val left: Int

        // With clipToPadding, dividers start at the left padding and are clipped to the padded
        // area; otherwise they start at x = 0.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = 0
        }

        for (child in parent.children) {
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Example: a decorated bottom of 200 px with translationY 3.4 rounds to 203, and a 2
            // px tall divider then covers y 201 to 203. It runs from the parent's left edge, not
            // the child's, to the child's right.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            val ourRight = bounds.right + child.translationX.roundToInt()
            divider.setBounds(left, top, ourRight, bottom)
            divider.draw(canvas)
        }
        // Restoring drops the horizontal pass's clip before the vertical pass sets its own.
        canvas.restore()

        // Vertical divider
        canvas.save()
        val top: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom,
            )
        } else {
            top = 0
        }

        for (child in parent.children) {
            parent.layoutManager!!

            parent.getDecoratedBoundsWithMargins(child, bounds)
            val right = bounds.right + child.translationX.roundToInt()
            val templateBottom = bounds.bottom + child.translationY.roundToInt()
            val left = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, templateBottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
