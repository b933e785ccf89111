/*
 * Adds the feature introduction event's item id to the parameters under item_id.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class ItemIdEventBuilder(private val owner: Event.FeatureIntroduction) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("item_id", owner.itemId)
    }
}
