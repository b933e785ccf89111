/*
 * Adds no parameters, so the checkout event is sent with an empty bundle.
 */
package analytics2

internal object EmptyCheckoutEventBlock : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) = Unit
}
