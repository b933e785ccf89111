/*
 * Passes the string carried by a one-shot event, together with the shopping list fragment, to
 * copyText.
 */
package app.shoppinglist.ui

import app.extensions.copyText
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class CopyTextLambda(
    private val fragment: ShoppingListFragment
) : (SingleEventWithValue<String>) -> Unit {
    override fun invoke(event: SingleEventWithValue<String>) = copyText(fragment, event.value)
}
