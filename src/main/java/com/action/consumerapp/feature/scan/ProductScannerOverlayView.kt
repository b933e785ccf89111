/*
 * Draws a translucent dark layer over the camera preview, leaving a rounded-rectangle hole across
 * the middle of the view.
 */
package com.action.consumerapp.feature.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import app.productscan.Dimens

class ProductScannerOverlayView(context: Context, attr: AttributeSet?) : View(context, attr, 0) {
    private val paint = Paint()
    private val path = Path()
    /**
     * The cut-out path is built on the first draw and reused after that.
     */
    private var needsPathUpdate = true

    init {
        isFocusable = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#66000000")
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        if (needsPathUpdate) {
            needsPathUpdate = false
            // Example: a view 1000 px tall gets a cut-out 360 px high, from y 320 to 680. It is
            // inset by Dimens.spacingSmall on both sides and has corner radii of
            // Dimens.spacingLarge.
            val heightRatio = 0.36f
            val rectHeight = height * heightRatio
            // Vertical centre of the view, using integer division as the cut-out anchor
            val centerY = (height / 2).toFloat()
            path.addRoundRect(
                RectF(
                    Dimens.spacingSmall,
                    centerY - rectHeight / 2,
                    width - Dimens.spacingSmall,
                    centerY + rectHeight / 2
                ),
                Dimens.spacingLarge, Dimens.spacingLarge, Path.Direction.CW
            )
        }

        canvas.save()
        // Clipping with DIFFERENCE leaves only the area outside the cut-out drawable, so drawPaint
        // fills just that area.
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawPaint(paint)
        canvas.restore()
    }
}
