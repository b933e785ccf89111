/*
 * Adds the log-out event's method under the method key, and nothing else.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class MethodEventBuilder(private val method: Event.LogOut) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("method", method.method)
    }
}
