/*
 * Builds Bitmaps from string contents: a QR variant whose hint map depends on the logo flag and
 * whose second w_2.E argument comes from resourceProvider.b(), and a CODE_128 variant in the
 * companion that the caller supplies that argument to.
 */
package app.barcode

import android.graphics.Bitmap
import androidx.compose.ui.platform.w_2
import app.util.ResourceProvider
import rp.a_2
import rp.c
import rp.c_2
import rp.d_2

class BarcodeBitmapFactory(private val resourceProvider: ResourceProvider) {

    fun createQrCodeBitmap(contents: String, useCodeWithLogo: Boolean): Bitmap {
        val quietMargin = 0
        // With the logo flag the hints add ERROR_CORRECTION at aq.a_2.H beside the zero MARGIN;
        // without it only MARGIN is sent.
        val hintMap = if (useCodeWithLogo) {
            mapOf(c_2.MARGIN to quietMargin, c_2.ERROR_CORRECTION to aq.a_2.H)
        } else {
            mapOf(c_2.MARGIN to quietMargin)
        }
        val width = 1
        val height = 1
        val bitMatrix = d_2().c(contents, a_2.QR_CODE, width, height, hintMap)
        return resourceProvider.b().let {
            w_2.E(bitMatrix, it)
        }
    }

    companion object {
        /**
         * Sits in the companion, so no ResourceProvider is needed, and it passes null instead of a
         * hint map.
         */
        fun createCode128Bitmap(codeWithModulo11: Int, contents: String): Bitmap {
            val width = 1
            val height = 1
            val bitMatrix = d_2().c(contents, a_2.CODE_128, width, height, null)
            return w_2.E(bitMatrix, codeWithModulo11)
        }
    }
}
