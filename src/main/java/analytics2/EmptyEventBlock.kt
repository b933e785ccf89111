/*
 * Adds no parameters, so the event is logged with only its name.
 */
package analytics2

internal object EmptyEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) = Unit
}
