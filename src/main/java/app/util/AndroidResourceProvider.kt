package app.util

import android.content.Context
import android.util.TypedValue
import com.action.consumerapp.R

/**
 * [ResourceProvider] over the application's resources. The context is read on every call, so a
 * locale change (which recreates the configuration) is picked up.
 */
class AndroidResourceProvider(private val context: Context) : ResourceProvider {

    override fun getString(res: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(res) else context.getString(res, *formatArgs)

    override fun getFormattedString(res: Int, vararg formatArgs: Any?): String =
        context.getString(res, *formatArgs)

    override fun format(res: Int, vararg formatArgs: Any?): String =
        getFormattedString(res, *formatArgs)

    override fun featureNames(): List<String> =
        context.resources.getStringArray(R.array.features).toList()

    override fun getBarcodeHeight(): Int = dp(BARCODE_HEIGHT_DP)

    override fun b(): Int = dp(QR_CODE_SIZE_DP)

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    private companion object {
        const val BARCODE_HEIGHT_DP = 80f
        const val QR_CODE_SIZE_DP = 200f
    }
}
