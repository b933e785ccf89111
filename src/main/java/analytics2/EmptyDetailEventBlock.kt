/*
 * Adds no parameters, so the detail event is sent with an empty bundle.
 */
package analytics2

internal object EmptyDetailEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) = Unit
}
