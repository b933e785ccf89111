/*
 * Adds result with the value 0 results only for zero-result receipt fetches; otherwise it writes
 * nothing.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class ZeroResultsEventBuilder(private val owner: Event.FetchReceipts) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        if (owner.isZeroResults)
            builder.putString("result", "0 results")
    }
}
