/*
 * Is where event blocks write their parameters; putPrice takes no key, so the implementation
 * chooses it, and putItems takes a nested item block.
 */
package analytics2

import java.math.BigDecimal

interface EventBuilder {

    fun putString(key: String, value: String?)
    fun putInt(key: String, value: Int?): Unit?
    fun putDecimal(key: String, value: BigDecimal?): Unit?
    fun putPrice(value: Double?): Unit?
    fun putBoolean(key: String, value: Boolean?): Unit?
    fun putItems(itemBlock: ItemParams)
}
