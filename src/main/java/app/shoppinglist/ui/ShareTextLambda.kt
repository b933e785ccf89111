/*
 * Shares the string from a one-shot event by starting an ACTION_SEND activity from the shopping
 * list fragment, with the string as plain-text EXTRA_TEXT.
 */
package app.shoppinglist.ui

import android.content.Intent
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ShareTextLambda(private val fragment: ShoppingListFragment) :
    (SingleEventWithValue<String>) -> Unit {
    override fun invoke(event: SingleEventWithValue<String>) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, event.value)
            type = "text/plain"
        }

        fragment.startActivity(intent)
    }
}
