/*
 * Adds no parameters, so the filter event is sent with an empty bundle.
 */
package analytics2

internal object EmptyFilterEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(params: EventBuilder) = Unit
}
