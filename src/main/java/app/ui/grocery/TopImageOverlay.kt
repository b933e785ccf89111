package app.ui.grocery

import app.theme.ColorPalette
import androidx.activity.e_2
import androidx.compose.ui.platform.r2_2
import androidx.compose.ui.platform.z0_2
import app.misc.r3
import com.action.consumerapp.R
import app.measurement.api.c0_2
import f1.e0_2
import f1.h_2
import f3.j
import l2.f
import pm.q_2
import t0.k1_2
import xr.p_2
import yr.k_2
import yr.n_2

fun TopImageOverlay(
    topImagePainter: y1.c_2,
    bottomImagePainter: y1.c_2?,
    topImageVerticalPadding: Float,
    screenWidth: Float,
    composer: h_2?,
    changed: Int,
    defaults: Int
) {
    val remainder = composer!!.p(-444141169)
    // Bit 2 of defaults picks the img_groceries drawable over the argument. Bit 4 resets the
    // vertical padding to 0.
    val bottomPainter = if ((defaults and 2) != 0) q_2.B(R.drawable.img_groceries, remainder) else bottomImagePainter
    var verticalPadding = topImageVerticalPadding
    if ((defaults and 4) != 0) {
        verticalPadding = 0f
    }
    e0_2.a_6

    // Outer box
    val modifier = q1.h_2.a_2.t
    val boxModifier = k1_2.h(modifier, 1.0f)
    val boxPolicy = e_2.a(remainder, 733328855, q1.a_2.a_3.e, false, remainder, -1323940314)
    val densityLocal = z0_2.e_4
    val density = remainder.z(densityLocal) as f3.b_2
    val layoutDirectionLocal = z0_2.k_3
    val layoutDirection = remainder.z(layoutDirectionLocal) as j
    val viewConfigurationLocal = z0_2.o_3
    val viewConfiguration = remainder.z(viewConfigurationLocal) as r2_2
    val nodeFactory = f.a_2.b_5
    val boxContent = a0.i_2.f(boxModifier)
    // Each node needs remainder.a to be an f1.d_2. Otherwise ok.a_2.x() runs and a
    // NullPointerException is thrown.
    if (remainder.a !is f1.d_2) {
        ok.a_2.x()
        throw NullPointerException()
    }
    remainder.r()
    if (remainder.L) {
        remainder.v(nodeFactory)
    } else {
        remainder.A()
    }
    remainder.x = false
    val setMeasurePolicy = f.a_2.e_4
    k_2.r(remainder, boxPolicy, setMeasurePolicy)
    val setDensity = f.a_2.d_4
    k_2.r(remainder, density, setDensity)
    val setLayoutDirection = f.a_2.f_3
    k_2.r(remainder, layoutDirection, setLayoutDirection)
    val setViewConfiguration = f.a_2.g
    k_2.r(remainder, viewConfiguration, setViewConfiguration)
    remainder.h()
    boxContent.K(f1.r2_2<Any?>(remainder), remainder, 0)
    remainder.e(2058660585)
    remainder.e(-2137368960)

    // Column holding the card with the top image
    remainder.e(-483455358)
    val columnPolicy = t0.q_2.a(t0.d_2.c, q1.a_2.a_3.l, remainder)
    remainder.e(-1323940314)
    val columnDensity = remainder.z(densityLocal) as f3.b_2
    val columnLayoutDirection = remainder.z(layoutDirectionLocal) as j
    val columnViewConfiguration = remainder.z(viewConfigurationLocal) as r2_2
    val columnContent = a0.i_2.f(modifier)
    if (remainder.a !is f1.d_2) {
        ok.a_2.x()
        throw NullPointerException()
    }
    remainder.r()
    if (remainder.L) {
        remainder.v(nodeFactory)
    } else {
        remainder.A()
    }
    remainder.x = false
    k_2.r(remainder, columnPolicy, setMeasurePolicy)
    k_2.r(remainder, columnDensity, setDensity)
    k_2.r(remainder, columnLayoutDirection, setLayoutDirection)
    k_2.r(remainder, columnViewConfiguration, setViewConfiguration)
    remainder.h()
    columnContent.K(f1.r2_2<Any?>(remainder), remainder, 0)
    remainder.e(2058660585)
    remainder.e(-1163856341)
    val cardModifier = k1_2.h(modifier, 1.0f)
    // Half the screen width is used twice. With screenWidth 360 and verticalPadding 20, the card
    // gets 180 + 20 = 200 and the spacer after it gets 180.
    val padding = screenWidth / 2
    val cardContent = object : n_2<lr.p_2>(2), p_2<h_2, Int, lr.p_2> {
        override fun q0(o: h_2, o1: Int): lr.p_2 {
            // The card body is skipped only when (o1 and 0xb) is 2 and o.s() holds.
            if ((o1 and 0xb) == 2 && o.s()) {
                o.x()
            } else {
                e0_2.a_6
                val imageModifier = c0_2.o(k1_2.g(q1.h_2.a_2.t), ColorPalette.cardBackgroundColor)
                val contentScale = j2.f.a_2.f_3
                q0.k1_2.a(topImagePainter, null, imageModifier, null, contentScale, 0.0f, null, o, 24632, 104)
            }
            return lr.p_2.a
        }
    }
    r3.a(
        k1_2.j(cardModifier, padding + verticalPadding),
        null,
        0L,
        0L,
        null,
        0.0f,
        c0_2.y(remainder, 400990919, cardContent),
        remainder,
        1572864,
        62
    )
    a2.c_2.d(k1_2.j(modifier, padding), remainder, 0)
    // These closing calls balance the column and outer box groups opened above; their order
    // follows the nesting.
    remainder.S(false)
    remainder.S(false)
    remainder.S(true)
    remainder.S(false)
    remainder.S(false)

    // Bottom image below the card
    q0.k1_2.a(
        bottomPainter,
        null,
        k1_2.j(nn.a_2.P(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13), screenWidth),
        null,
        null,
        0.0f,
        null,
        remainder,
        56,
        120
    )
    d8.d_2.b(remainder, false, false, true, false)
    remainder.S(false)

    val scope = remainder.V()
    if (scope != null) {
        // defaults is passed again unchanged, so on restart a defaulted painter or padding is
        // resolved anew rather than taken from these captured values.
        val restartPadding = verticalPadding
        // Recomposes this function with the same arguments
        scope.d = object : n_2<lr.p_2>(2), p_2<h_2, Int, lr.p_2> {
            override fun q0(o: h_2, o1: Int): lr.p_2 {
                TopImageOverlay(
                    topImagePainter,
                    bottomPainter,
                    restartPadding,
                    screenWidth,
                    o,
                    changed or 1,
                    defaults
                )
                return lr.p_2.a
            }
        }
    }
}
