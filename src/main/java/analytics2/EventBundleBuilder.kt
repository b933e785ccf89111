/*
 * Writes event parameters into an Android Bundle, skipping null values and noting when an Action
 * parameter equals Open; the tracker reads bundle and openAction afterwards.
 */
package analytics2

import android.os.Bundle
import java.math.BigDecimal

internal class EventBundleBuilder : EventBuilder {

    val bundle = Bundle()
    /**
     * Set by putString once Action is Open; FirebaseAnalyticsTracker counts such events toward the
     * survey threshold.
     */
    var openAction = false

    override fun putPrice(value: Double?) =
        value?.let { bundle.putDouble(KEY_PRICE, value) }

    override fun putDecimal(key: String, value: BigDecimal?) =
        value?.let { bundle.putDouble(key, value.toDouble()) }

    override fun putInt(key: String, value: Int?) =
        value?.let { bundle.putInt(key, value) }

    override fun putString(key: String, value: String?) {
        if (value != null) {
            // Strings are cut to 100 characters; the Open check below uses the untruncated value.
            bundle.putString(key, value.take(MAX_PARAMETER_LENGTH))

            if (key == "Action" && value == "Open") {
                openAction = true
            }
        }
    }

    override fun putBoolean(key: String, value: Boolean?) =
        value?.let { bundle.putBoolean(key, value) }

    override fun putItems(itemBlock: ItemParams) {
        // Items get their own builder, so their parameters land in a nested Bundle, stored as a
        // one-element items array.
        val itemBundle = EventBundleBuilder()
        itemBlock(itemBundle)
        bundle.putParcelableArray(KEY_ITEMS, arrayOf(itemBundle.bundle))
    }

    companion object {
        private const val KEY_PRICE = "price"
        private const val KEY_ITEMS = "items"

        // can be up to 100 characters
        private const val MAX_PARAMETER_LENGTH = 100
    }
}
