package app.ui.grocery

import app.support.c1_2
import app.theme.ColorPalette
import androidx.activity.e_2
import androidx.compose.ui.platform.r2_2
import androidx.compose.ui.platform.z0_2
import com.action.consumerapp.R
import app.measurement.api.c0_2
import f1.e0_2
import f1.h_2
import f3.d_2
import f3.j
import l2.f
import pm.q_2
import t0.k1_2
import xr.p_2
import yr.f0_2
import yr.k_2
import yr.n_2

fun ProductImage(
    imageBackgroundColor: Long,
    painter: y1.c_2?,
    topImageRoundedVerticalPadding: d_2?,
    bottomImageRoundedVerticalPadding: d_2?,
    composer: h_2?,
    changed: Int,
    defaults: Int
) {
    var backgroundColor = imageBackgroundColor
    var dirty = changed
    val composer2 = composer!!.p(929937103)

    // Bits of "defaults" mark the arguments that take their default value
    val colorDefault = defaults and 1
    // The color's three-bit slot in dirty (mask 0xe) becomes 6 when defaulted; otherwise, if the
    // caller left it at zero, it becomes 4 or 2 depending on composer2.j.
    if (colorDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer2.j(backgroundColor)) 4 else 2) or changed
    }

    val painterDefault = defaults and 2
    if (painterDefault != 0) {
        dirty = dirty or 0x10
    }

    val topPaddingDefault = defaults and 4
    var topPadding = topImageRoundedVerticalPadding
    if (topPaddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // The top padding's slot (mask 0x380) becomes 0x180 when defaulted; otherwise, if left at
        // zero, it becomes 256 or 128 depending on composer2.H.
        dirty = dirty or if (composer2.H(topImageRoundedVerticalPadding)) 256 else 128
    }

    val bottomPaddingDefault = defaults and 8
    var bottomPadding = bottomImageRoundedVerticalPadding
    if (bottomPaddingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer2.H(bottomImageRoundedVerticalPadding)) 2048 else 1024
    }

    var paint = painter
    // The body is skipped only if 2 sits in every slot under mask 0x16db: 1170 is 2 + 0x10 + 0x80
    // + 0x400, one per argument.
    if (painterDefault == 2 && (dirty and 0x16db) == 1170 && composer2.s()) {
        composer2.x()
    } else {
        composer2.u0()
        // Restart calls set bit 1 of changed. Unless composer2.Z() holds, the values passed in are
        // then kept and no defaults are applied.
        if ((changed and 1) != 0 && !composer2.Z()) {
            composer2.x()
        } else {
            if (colorDefault != 0) {
                backgroundColor = ColorPalette.colorTeal
            }
            // The default painter is the img_groceries drawable. Null paddings mean no spacer
            // above and no extra height on the image.
            paint = if (painterDefault != 0) q_2.B(R.drawable.img_groceries, composer2) else painter
            if (topPaddingDefault != 0) {
                topPadding = null
            }
            if (bottomPaddingDefault != 0) {
                bottomPadding = null
            }
        }
        composer2.T()
        e0_2.a_6

        // Column
        composer2.e(-483455358)
        val modifier = q1.h_2.a_2.t
        val columnPolicy = t0.q_2.a(t0.d_2.c, q1.a_2.a_3.l, composer2)
        composer2.e(-1323940314)
        val densityLocal = z0_2.e_4
        val density = composer2.z(densityLocal) as f3.b_2
        val layoutDirectionLocal = z0_2.k_3
        val layoutDirection = composer2.z(layoutDirectionLocal) as j
        val viewConfigurationLocal = z0_2.o_3
        val viewConfiguration = composer2.z(viewConfigurationLocal) as r2_2
        val nodeFactory = f.a_2.b_5
        val columnContent = a0.i_2.f(modifier)
        // Each node needs composer2.a to be an f1.d_2. Otherwise ok.a_2.x() runs and a
        // NullPointerException is thrown.
        if (composer2.a !is f1.d_2) {
            ok.a_2.x()
            throw NullPointerException()
        }
        composer2.r()
        // When composer2.L is set, a node is created with nodeFactory; otherwise composer2.A() is
        // called.
        if (composer2.L) {
            composer2.v(nodeFactory)
        } else {
            composer2.A()
        }
        composer2.x = false
        val setMeasurePolicy = f.a_2.e_4
        k_2.r(composer2, columnPolicy, setMeasurePolicy)
        val setDensity = f.a_2.d_4
        k_2.r(composer2, density, setDensity)
        val setLayoutDirection = f.a_2.f_3
        k_2.r(composer2, layoutDirection, setLayoutDirection)
        val setViewConfiguration = f.a_2.g
        android.support.v4.media.b_2.e(
            0,
            columnContent,
            c1_2.i(composer2, viewConfiguration, setViewConfiguration, composer2),
            composer2,
            2058660585,
            -1163856341
        )

        // Optional spacer above the image
        composer2.e(1408089685)
        // This is skipped when bottomPadding is null, which is its default; the size comes from
        // bottomPadding.t.
        if (bottomPadding != null) {
            a2.c_2.d(c0_2.o(k1_2.i(k1_2.j(modifier, bottomPadding.t)), backgroundColor), composer2, 0)
        }
        composer2.S(false)

        // Outer box
        composer2.e(733328855)
        val outerBoxPolicy = t0.j.c(q1.a_2.a_3.a, false, composer2)
        composer2.e(-1323940314)
        val outerDensity = composer2.z(densityLocal) as f3.b_2
        val outerLayoutDirection = composer2.z(layoutDirectionLocal) as j
        val outerViewConfiguration = composer2.z(viewConfigurationLocal) as r2_2
        val outerBoxContent = a0.i_2.f(modifier)
        if (composer2.a !is f1.d_2) {
            ok.a_2.x()
            throw NullPointerException()
        }
        composer2.r()
        if (composer2.L) {
            composer2.v(nodeFactory)
        } else {
            composer2.A()
        }
        composer2.x = false
        var imageModifier: q1.h_2 = modifier
        android.support.v4.media.b_2.e(
            0,
            outerBoxContent,
            c1.a_2.a(
                composer2, outerBoxPolicy, setMeasurePolicy,
                composer2, outerDensity, setDensity,
                composer2, outerLayoutDirection, setLayoutDirection,
                composer2, outerViewConfiguration, setViewConfiguration,
                composer2
            ),
            composer2,
            2058660585,
            -2137368960
        )

        // Inner box with the background
        val backgroundModifier = c0_2.n(k1_2.h(imageModifier, 1.0f), backgroundColor, f0_2())
        val innerBoxPolicy = e_2.a(composer2, 733328855, q1.a_2.a_3.e, false, composer2, -1323940314)
        val innerDensity = composer2.z(densityLocal) as f3.b_2
        val innerLayoutDirection = composer2.z(layoutDirectionLocal) as j
        val innerViewConfiguration = composer2.z(viewConfigurationLocal) as r2_2
        val innerBoxContent = a0.i_2.f(backgroundModifier)
        if (composer2.a !is f1.d_2) {
            ok.a_2.x()
            throw NullPointerException()
        }
        composer2.r()
        if (composer2.L) {
            composer2.v(nodeFactory)
        } else {
            composer2.A()
        }
        composer2.x = false
        android.support.v4.media.b_2.e(
            0,
            innerBoxContent,
            c1.a_2.a(
                composer2, innerBoxPolicy, setMeasurePolicy,
                composer2, innerDensity, setDensity,
                composer2, innerLayoutDirection, setLayoutDirection,
                composer2, innerViewConfiguration, setViewConfiguration,
                composer2
            ),
            composer2,
            2058660585,
            -2137368960
        )
        // A null top padding leaves the image modifier as the plain modifier.
        if (topPadding != null) {
            imageModifier = k1_2.j(imageModifier, topPadding.t)
        }
        q0.k1_2.a(paint, null, imageModifier, null, null, 0.0f, null, composer2, 56, 120)
        // These closing calls must balance the groups opened above, innermost first; changing the
        // nesting means changing them too.
        d8.d_2.b(composer2, false, false, true, false)
        d8.d_2.b(composer2, false, false, false, true)
        d8.d_2.b(composer2, false, false, false, false)
        composer2.S(true)
        composer2.S(false)
        composer2.S(false)
    }

    val scope = composer2.V()
    if (scope != null) {
        // These are the resolved values, so a restart with bit 1 of changed set reuses them
        // instead of resolving the defaults again.
        val restartColor = backgroundColor
        val restartPainter = paint
        val restartTopPadding = topPadding
        val restartBottomPadding = bottomPadding
        // Recomposes this function with the same arguments
        scope.d = object : n_2<lr.p_2>(2), p_2<h_2, Int, lr.p_2> {
            override fun q0(o: h_2, o1: Int): lr.p_2 {
                ProductImage(
                    restartColor,
                    restartPainter,
                    restartTopPadding,
                    restartBottomPadding,
                    o,
                    changed or 1,
                    defaults
                )
                return lr.p_2.a
            }
        }
    }
}
