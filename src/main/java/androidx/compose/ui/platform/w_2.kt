/*
 * Holds unrelated helpers for error codes, bold text spans, Apollo condition checks, navigation
 * lookup, Compose paths and barcode bitmaps. The members share no state, and each is a static call
 * used on its own.
 */
package androidx.compose.ui.platform

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.action.consumerapp.network.model.error.ErrorResponseDto
import com.google.zxing.common.BitMatrix
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * R8-merged static holder: the app's own small helpers and some library functions that R8 put
 * under one name in this package. Each member says what it stands for.
 */
object w_2 {
    /** The code of the first error in a REST error body, or null when it has none. */
    @JvmStatic
    fun m(errorBody: ErrorResponseDto): String? = errorBody.errors.firstOrNull()?.notificationCode

    /** [text] with the first occurrence of [boldPart] set in bold. */
    @JvmStatic
    fun g(text: String, boldPart: String): AnnotatedString = buildAnnotatedString {
        // The whole text is appended first so that the style range indexes into it.
        append(text)
        // indexOf finds only the first match, so later repeats of the part stay regular.
        val start = text.indexOf(boldPart)
        // An empty boldPart would match at 0 and give an empty span, so it is skipped. A part that
        // is not found (start -1) leaves the text unstyled.
        if (boldPart.isNotEmpty() && start >= 0) {
            // The end is exclusive. For "Save 20%" with boldPart "20%", start is 5 and the range
            // is 5 to 8.
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + boldPart.length)
        }
    }

    /** Apollo's `evaluate(expression, variables, typename, adapterContext, path = null)`. */
    @JvmStatic
    fun n(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: AdapterContext,
    ): Boolean = expression.evaluate(variables, typename, adapterContext, null)

    /** Apollo's `possibleTypes(vararg typenames)`. */
    @JvmStatic
    fun A(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    /** `view.findNavController()` */
    @JvmStatic
    fun r(view: View): NavController = Navigation.findNavController(view)

    /** `fragment.findNavController()` */
    @JvmStatic
    fun r(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Compose's `Path()` */
    @JvmStatic
    fun c(): Path = Path()

    /**
     * The zxing bit matrix drawn black on white: a two-dimensional code scaled up to about [size]
     * pixels square, a one-row (bar) code two pixels a module wide and [size] pixels high.
     */
    @JvmStatic
    fun E(matrix: BitMatrix, size: Int): Bitmap {
        // A height of 1 marks a one-dimensional code, whose single row is stretched to full
        // height.
        val oneRow = matrix.height == 1
        // Integer division rounds down, so the bitmap can be smaller than size. A 25-module matrix
        // at size 310 gets scale 12, giving 300 pixels. A matrix larger than size falls back to
        // scale 1.
        val scale = if (oneRow) 2 else maxOf(1, size / maxOf(matrix.width, matrix.height))
        val width = matrix.width * scale
        // For one row, the width is twice the module count whatever size is, and the height is
        // exactly size.
        val height = if (oneRow) size else matrix.height * scale
        // Pixels are filled row by row. Index i maps to column i % width and row i / width, and
        // each is divided by scale to find its module.
        val pixels = IntArray(width * height) { i ->
            val x = i % width / scale
            // Every pixel row of a one-row code reads module row 0, which draws each bar at full
            // height.
            val y = if (oneRow) 0 else i / width / scale
            if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
        // ARGB_8888 uses four bytes per pixel, so a 300 by 300 code takes 360,000 bytes.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
