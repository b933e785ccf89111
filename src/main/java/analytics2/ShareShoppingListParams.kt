/*
 * Parameter builder that adds nothing, so share_shoppinglist carries no parameters.
 */
package analytics2

object ShareShoppingListParams : (EventBuilder) -> Unit {
    override fun invoke(eventBuilder: EventBuilder) {}
}
