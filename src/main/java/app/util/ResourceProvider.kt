package app.util

import androidx.annotation.StringRes

/**
 * Gives non-UI classes (mappers, view models, use cases) the app's strings and sizes without a
 * Context of their own. Bound in Koin to [AndroidResourceProvider].
 */
interface ResourceProvider {

    fun getString(@StringRes res: Int, vararg formatArgs: Any?): String

    /** The string resource used as a format, filled with [formatArgs]. */
    fun getFormattedString(@StringRes res: Int, vararg formatArgs: Any?): String

    /** Same as [getFormattedString]. */
    fun format(@StringRes res: Int, vararg formatArgs: Any?): String

    /** Names of the app.deeplink2.Feature values enabled for the current market. */
    fun featureNames(): List<String>

    /** Height in pixels of a drawn Code 128 barcode. */
    fun getBarcodeHeight(): Int

    /** Size in pixels of a drawn QR code. */
    fun b(): Int
}
