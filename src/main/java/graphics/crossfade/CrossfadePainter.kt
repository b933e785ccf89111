/*
 * Draws a timed blend from a start image to an end image. On each draw it works out what fraction
 * of durationMillis has passed and gives the end image that share of the set alpha. When fadeStart
 * is true, the start image gets the remainder. While the blend is unfinished, each draw increments
 * invalidationCount. Once the blend ends, start is dropped and only end is drawn. The alpha and
 * color filter set from outside are stored in holders and read at draw time.
 */
package graphics.crossfade

import android.os.SystemClock
import app.measurement.api.c0_2
import kotlin.math.max
import v1.v_2
import x1.e_2
import y1.c_2
import yr.k_2

internal class CrossfadePainter(
    private var start: c_2?,
    private val end: c_2?,
    private val contentScale: j2.f,
    private val durationMillis: Int,
    private val fadeStart: Boolean,
    private val preferExactIntrinsicSize: Boolean,
) : c_2() {

    private val invalidationCount = c0_2.Y(0)

    /**
     * The value -1 means no draw has happened yet, so the clock starts at the first draw, not at
     * construction.
     */
    private var startTime = -1L
    private var finished = false

    private val alpha = c0_2.Y(1f)
    private val colorFilter = c0_2.Y<v_2?>(null)

    override fun c(alpha: Float): Boolean {
        this.alpha.value = alpha
        return true
    }

    override fun e(colorFilter: v_2?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    /**
     * When neither size is the u1.f.c sentinel, each component is the larger of the two, so (100,
     * 50) and (80, 120) give (100, 120). Otherwise, with preferExactIntrinsicSize, whichever one
     * has a size is returned. In every other case the sentinel is returned.
     */
    override fun h(): Long {
        val startSize = start?.h() ?: u1.f.b
        val endSize = end?.h() ?: u1.f.b

        val startHasSize = startSize != u1.f.c
        val endHasSize = endSize != u1.f.c

        return if (startHasSize && endHasSize) {
            d7.f.l(
                max(u1.f.d(startSize), u1.f.d(endSize)),
                max(u1.f.b(startSize), u1.f.b(endSize))
            )
        } else if (preferExactIntrinsicSize) {
            if (startHasSize) {
                startSize
            } else if (endHasSize) {
                endSize
            } else {
                u1.f.c
            }
        } else {
            u1.f.c
        }
    }

    override fun i(drawScope: e_2) {
        if (finished) {
            drawPainter(drawScope, end, getAlpha())
            return
        }

        val now = SystemClock.uptimeMillis()
        if (startTime == -1L) startTime = now
        // For example, 150 ms into a 300 ms blend gives 0.5, so with alpha 1 each image draws at
        // 0.5 when fadeStart is set. Later frames are clamped to 1.
        val fraction = ((now - startTime) / durationMillis.toFloat()).coerceIn(0f, 1f)
        val endAlpha = getAlpha() * fraction
        val startAlpha = if (fadeStart) getAlpha() - endAlpha else getAlpha()
        // finished is set before drawing, so the frame that reaches 1 still draws both images.
        finished = fraction >= 1f

        drawPainter(
            drawScope = drawScope,
            painter = start,
            alpha = startAlpha
        )
        drawPainter(
            drawScope = drawScope,
            painter = end,
            alpha = endAlpha
        )

        // Once start is released, later draws take the early branch with only end.
        if (finished) {
            start = null
        } else {
            invalidationCount.value++
        }
    }

    private fun drawPainter(
        drawScope: e_2,
        painter: c_2?,
        alpha: Float
    ) {
        // Null images and zero shares are skipped, so a null start leaves just end fading in.
        if (painter == null || alpha <= 0f) return
        val canvasSize = drawScope.g()
        val srcSize = painter.h()
        // If either size is the sentinel or passes u1.f.e, the image fills the canvas. Otherwise
        // srcSize is scaled by the factor contentScale gives for this canvas.
        val drawSize =
            if (srcSize == u1.f.c || u1.f.e(srcSize) || canvasSize == u1.f.c || u1.f.e(canvasSize)) {
                canvasSize
            } else {
                k_2.t(srcSize, contentScale.a(srcSize, canvasSize))
            }
        if (canvasSize == u1.f.c || u1.f.e(canvasSize)) {
            painter.g(drawScope, drawSize, alpha, colorFilter.value)
        } else {
            // The image is centred. For example, a canvas 200 wide with a draw size 100 wide
            // shifts by 50. The opposite shift afterwards undoes this for the next draw.
            val left = (u1.f.d(canvasSize) - u1.f.d(drawSize)) / 2f
            val top = (u1.f.b(canvasSize) - u1.f.b(drawSize)) / 2f
            drawScope.p0().a.c(left, top, left, top)
            painter.g(drawScope, drawSize, alpha, colorFilter.value)
            drawScope.p0().a.c(-left, -top, -left, -top)
        }
    }

    private fun getAlpha(): Float = alpha.value
}
