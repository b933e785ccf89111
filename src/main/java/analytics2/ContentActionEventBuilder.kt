package analytics2

import analytics2.AnalyticsEvent.Event

/**
 * Writes content type, item id and the action's name.
 */
class ContentActionEventBuilder(private val owner: Event.FilterAndSort) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("content_type", owner.contentType)
        builder.putString("item_id", owner.itemId)
        builder.putString("Action", owner.action.actionName)
    }
}
