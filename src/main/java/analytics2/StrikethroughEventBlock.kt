/*
 * Records striking through a list item under Action Strikethrough, with product code, quantity and
 * screen name.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class StrikethroughEventBlock(
    val data: Event.StrikeThrough
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("Action", "Strikethrough")
        builder.putString("productCode", data.productCode)
        builder.putInt("productQuantity", data.quantity)
        builder.putString("Screenname", data.screenName)
    }
}
