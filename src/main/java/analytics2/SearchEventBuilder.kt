/*
 * Writes a search event's term, screen name and component name; the component value is null when
 * the event has no component.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class SearchEventBuilder(private val search: Event.Search) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("search_term", search.searchTerm)
        builder.putString("screen_name", search.screen.name)
        builder.putString("component", search.component?.componentName)
    }
}
