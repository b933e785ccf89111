/*
 * Adds no parameters, so the screen event is sent with an empty bundle.
 */
package analytics2

internal object EmptyScreenEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) = Unit
}
