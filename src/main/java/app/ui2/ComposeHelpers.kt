/*
 * Collects callback implementations for several interfaces, plus static helpers for Compose layout
 * constraints, text painting, image loading and RecyclerView setup. Constraints are Long values
 * built by createConstraints and read back through the f3.a_2 getters j, h, i and g as min width,
 * max width, min height and max height. Sizes are Longs whose width is the high 32 bits and whose
 * height comes from f3.i_2.b. Every helper that returns constraints goes through
 * createConstraints, so its ordering and non-negative checks apply to all of them.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.recycler.SpacingDecoration
import com.action.consumerapp.R
import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import com.google.mlkit.vision.common.internal.MobileVisionBase
import ei.w_2
import app.measurement.api.y1_2
import tn.s_2
import v1.m0_2
import vk.w9_2
import xk.sb_2
import yk.g4_2
import yk.h4_2

open class ComposeHelpers : el.e_2, y1_2, tn.f, iq.j, il.d_2, m0_2 {

    /**
     * Returns whatever n() yields on w9_2.u.a() each time, with nothing cached here.
     */
    override fun a(): Any? {
        return w9_2.u.a().n()
    }

    /**
     * A fresh jq.b_2 is created per call and filled in by block before it is wrapped, so calls
     * never share a config.
     */
    override fun b(block: (jq.b_2) -> Unit): jq.c_2 {
        val config = jq.b_2()
        block.invoke(config)
        return jq.c_2(config)
    }

    /**
     * The check uses logger.a as the tag, but the message is logged under the fixed tag
     * "MobileVisionBase"; a non-null logger.b is prepended to the text.
     */
    override fun c(exception: Exception) {
        val logger = MobileVisionBase.x
        if (Log.isLoggable(logger.a, Log.ERROR)) {
            val prefix = logger.b
            Log.e(
                "MobileVisionBase",
                if (prefix != null) prefix + "Error preloading model resource" else "Error preloading model resource",
                exception
            )
        }
    }

    // Outline whose right edge slants inwards towards the bottom at 72 degrees.
    override fun d(size: Long, layoutDirection: f3.j, density: f3.b_2): v1.c0_2 {
        // The inset is height divided by tan 72°: for a height of 100, tan 72° ≈ 3.078, so the
        // bottom-right point lies about 32.5 left of the top-right corner.
        val inset = u1.f.b(size) / Math.tan(Math.toRadians(72.0)).toFloat()
        val path = androidx.compose.ui.platform.w_2.c()
        path.m(u1.f.d(size), 0.0f)
        path.m(u1.f.d(size) - inset, u1.f.b(size))
        path.m(0.0f, u1.f.b(size))
        return v1.c0_2.a_2(path)
    }

    /**
     * The source argument is ignored and a new hp.h_2 is returned on every call.
     */
    override fun e(source: s_2?): Any {
        return hp.h_2()
    }

    /**
     * Returns null for any input.
     */
    override fun f(text: String?, other: String?): String? {
        return null
    }

    companion object {

        @JvmField
        var cachedWidgets: wk.w_2? = null

        @JvmField
        var database: ActionDatabase? = null

        /**
         * The five keys are separate instances, and this class does not override equals, so they
         * compare by identity and never equal one another.
         */
        @JvmField
        val textKey = ComposeHelpers()

        @JvmField
        val imageKey = ComposeHelpers()

        @JvmField
        val paddingKey = ComposeHelpers()

        @JvmField
        val sizeKey = ComposeHelpers()

        @JvmField
        val cacheKey = ComposeHelpers()

        @JvmField
        val hasher = w_2()

        @JvmField
        val itemAnimatorHelper = g4_2()

        @JvmField
        val recyclerHelper = h4_2()

        /**
         * Requires max ≥ min on both axes and non-negative minimums, else require throws
         * IllegalArgumentException; for example (10, 5, 0, 0) fails the width check. Maximums may
         * be Int.MAX_VALUE for an unbounded side.
         */
        @JvmStatic
        fun createConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            require(maxWidth >= minWidth) {
                "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
            }
            require(maxHeight >= minHeight) {
                "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
            }
            require(minWidth >= 0 && minHeight >= 0) {
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            }

            return f3.a_2.a_3.b(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Bits 2 and 8 of the mask leave the maximum width and height unbounded.
        @JvmStatic
        fun createDefaultConstraints(
            maxWidth: Int,
            maxHeight: Int,
            defaultsMask: Int
        ): Long {
            // Minimums are always 0. For example, mask 10 (bits 2 and 8) gives (0, MAX_VALUE, 0,
            // MAX_VALUE), and mask 2 with maxHeight 300 gives (0, MAX_VALUE, 0, 300).
            val width = if ((defaultsMask and 2) != 0) {
                Int.MAX_VALUE
            } else {
                maxWidth
            }
            val height = if ((defaultsMask and 8) != 0) {
                Int.MAX_VALUE
            } else {
                maxHeight
            }
            return createConstraints(0, width, 0, height)
        }

        @Composable
        @JvmStatic
        fun SimpleText(text: String) {
            c1.e5_2.c(
                text,
                nn.a_2.O(
                    q1.h_2.a_2.t,
                    20.0f,
                    18.0f,
                    20.0f,
                    12.0f
                ),
                style = a8.d_2.b
            )
        }

        /**
         * Clamps width and height separately into the constraint ranges; a 500×50 size under width
         * 0..300 and height 100..200 becomes 300×100.
         */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            return ok.a_2.f(
                (size shr 32).toInt().coerceIn(f3.a_2.j(constraints), f3.a_2.h(constraints)),
                f3.i_2.b(size).coerceIn(f3.a_2.i(constraints), f3.a_2.g(constraints))
            )
        }

        /**
         * Each bound of other is clamped into the matching range of constraints, so the result
         * always lies inside them; for width 100..200 and other 50..300 the width becomes
         * 100..200.
         */
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            return createConstraints(
                f3.a_2.j(other).coerceIn(f3.a_2.j(constraints), f3.a_2.h(constraints)),
                f3.a_2.h(other).coerceIn(f3.a_2.j(constraints), f3.a_2.h(constraints)),
                f3.a_2.i(other).coerceIn(f3.a_2.i(constraints), f3.a_2.g(constraints)),
                f3.a_2.g(other).coerceIn(f3.a_2.i(constraints), f3.a_2.g(constraints))
            )
        }

        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            return height.coerceIn(f3.a_2.i(constraints), f3.a_2.g(constraints))
        }

        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return width.coerceIn(f3.a_2.j(constraints), f3.a_2.h(constraints))
        }

        /**
         * The cast throws when the animator is null or not a SimpleItemAnimator.
         */
        @JvmStatic
        fun disableItemChangeAnimations(view: RecyclerView) {
            (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        /**
         * Always throws, so a caller never continues past it.
         */
        @JvmStatic
        fun throwIntOverflow(value: Long, name: String) {
            throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")
        }

        @JvmStatic
        fun getDrawableOrThrow(context: Context, resId: Int): Drawable {
            // A null drawable becomes an IllegalStateException naming the id.
            return h.a_2.a(context, resId)
                ?: error("Invalid resource ID: $resId")
        }

        /**
         * Both ranges are inclusive, and the height is only checked once the width fits; a width
         * equal to the maximum still counts.
         */
        @JvmStatic
        fun containsSize(constraints: Long, size: Long): Boolean {
            val minWidth = f3.a_2.j(constraints)
            val maxWidth = f3.a_2.h(constraints)
            val width = (size shr 32).toInt()
            if (width in minWidth..maxWidth) {
                val minHeight = f3.a_2.i(constraints)
                val maxHeight = f3.a_2.g(constraints)
                val height = f3.i_2.b(size)
                if (height in minHeight..maxHeight) return true
            }

            return false
        }

        @JvmStatic
        fun offsetConstraints(
            horizontal: Int,
            vertical: Int,
            constraints: Long
        ): Long {
            // Offsets may be negative, and every result is clamped at 0; minWidth 10 with
            // horizontal -30 becomes 0.
            var minWidth = f3.a_2.j(constraints) + horizontal
            if (minWidth < 0) minWidth = 0
            var maxWidth = f3.a_2.h(constraints)
            // An unbounded MAX_VALUE maximum is left untouched, so adding a positive offset cannot
            // overflow it.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) maxWidth = 0
            }
            var minHeight = f3.a_2.i(constraints) + vertical
            if (minHeight < 0) minHeight = 0
            var maxHeight = f3.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) maxHeight = 0
            }

            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun paintText(canvas: v1.p_2, layoutResult: r2.v_2) {
            val size = layoutResult.c
            val paragraph = layoutResult.b
            val width = (size shr 32).toInt().toFloat()
            // Clip to the layout bounds when the text does not fit them, except for overflow mode 3.
            val needsClipping = (width < paragraph.d || paragraph.c || f3.i_2.b(size) < layoutResult.b.e) &&
                layoutResult.a.f != 3
            // g() before t(bounds, 1) and r() in finally are driven by the same flag, so the pair
            // stays balanced even if drawing throws.
            if (needsClipping) {
                val clipSize = layoutResult.c
                val height = f3.i_2.b(clipSize).toFloat()
                val bounds = pm.q_2.j(u1.c_2.b, d7.f.l((clipSize shr 32).toInt().toFloat(), height))
                canvas.g()
                canvas.t(bounds, 1)
            }
            try {
                // A non-null brush is drawn with its alpha; otherwise the solid color from b() is
                // used. Both paths pass the style's n and m.
                val brush = layoutResult.a.b.a.a.d()
                if (brush != null) {
                    val alpha = layoutResult.a.b.a.a.f()
                    val style = layoutResult.a.b.a
                    layoutResult.b.b(canvas, brush, alpha, style.n, style.m)
                } else {
                    val color = layoutResult.a.b.b()
                    val style = layoutResult.a.b.a
                    layoutResult.b.c(canvas, color, style.n, style.m)
                }
            } finally {
                if (needsClipping) {
                    canvas.r()
                }
            }
        }

        // Holds a single element as is and switches to a list once a second one is added.
        @JvmStatic
        fun addToList(existing: Any?, element: ps.j): Any {
            // null plus a gives a; a plus b gives a new list [a, b]; that list plus c is mutated
            // in place and returned. Callers must keep the returned value, because the type
            // changes on the first two adds.
            return when (existing) {
                null -> element
                is ArrayList<*> -> {
                    (existing as ArrayList<Any?>).add(element)
                    existing
                }
                else -> {
                    val list = ArrayList<Any?>(4)
                    list.add(existing)
                    list.add(element)
                    list
                }
            }
        }

        @Composable
        @JvmStatic
        fun rememberAsyncImagePainter(
            url: String?,
            size: je.a_2?,
            placeholderResId: Int? = R.drawable.ic_placeholder_with_padding
        ): o6.a_2 {
            val context = LocalContext.current
            val requestBuilder = y6.g_2.a_2(context)
            // A sized URI is built only when both size and url are given; the dimensions are
            // converted with the current density through y0 and passed as strings.
            val sizedUri = if (size == null || url == null) {
                null
            } else {
                pm.q_2.R(
                    url,
                    LocalDensity.current.y0(size.t).toString(),
                    LocalDensity.current.y0(size.u).toString()
                )
            }
            requestBuilder.c = sizedUri ?: url
            requestBuilder.n = c7.a_2.a_3(100, 2)
            // F is always set to the fixed placeholder, while D changes only for a non-null
            // placeholderResId; passing null leaves D at the builder's value.
            requestBuilder.F = R.drawable.ic_placeholder_with_padding
            requestBuilder.G = null
            if (placeholderResId != null) {
                requestBuilder.D = placeholderResId
                requestBuilder.E = null
            }
            val request = requestBuilder.a()

            val transform = o6.a_2.N
            val contentScale = j2.f.a_2.b
            // Falls back to the shared image loader, creating it once when missing.
            val imageLoader: n6.f = o6.h_2.a.current ?: run {
                val currentContext = LocalContext.current
                // sb_2.z is checked again inside the lock on sb_2.y, so threads that race here
                // create only one loader. An application context that implements n6.g_2 supplies
                // it; otherwise a default builder is used.
                sb_2.z ?: synchronized(sb_2.y) {
                    sb_2.z ?: run {
                        val factory = currentContext.applicationContext as? n6.g_2
                        val newLoader = factory?.a() ?: n6.f.a_2(currentContext).a()
                        sb_2.z = newLoader
                        newLoader
                    }
                }
            }

            val data = request.b
            // The request's data is checked for an unbuilt builder or an already-loaded image
            // type, and each case is passed to o6.e_2.
            if (data is y6.g_2.a_2) {
                o6.e_2.a("ImageRequest.Builder", "Did you forget to call ImageRequest.Builder.build()?")
            }
            if (data is v1.z_2) {
                o6.e_2.b("ImageBitmap")
            }
            if (data is z1.c_2) {
                o6.e_2.b("ImageVector")
            }
            if (data is y1.c_2) {
                o6.e_2.b("Painter")
            }
            // A request with a target set is rejected with IllegalArgumentException.
            require(request.c == null) { "request.target must be null." }

            // remember keeps one painter across recompositions, while the fields below are
            // reassigned on every composition so the latest request and loader apply before d()
            // runs.
            val painter = remember { o6.a_2(request, imageLoader) }
            painter.F = transform
            painter.G = null
            painter.H = contentScale
            painter.I = 1
            painter.J = LocalInspectionMode.current
            painter.M.value = imageLoader
            painter.L.value = request
            painter.d()
            return painter
        }

        @JvmStatic
        fun RecyclerView.addItemSpacing() {
            // The spacing is the action_item_space dimension, read as a pixel offset from the
            // view's resources.
            g(
                SpacingDecoration(
                    resources.getDimensionPixelOffset(R.dimen.action_item_space)
                )
            )
        }
    }
}
