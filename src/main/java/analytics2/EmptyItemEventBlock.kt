/*
 * Adds no parameters, so the item event is sent with an empty bundle.
 */
package analytics2

internal object EmptyItemEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) = Unit
}
