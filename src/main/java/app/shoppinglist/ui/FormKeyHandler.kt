/*
 * Publishes each form key as a single event through the view model's string event.
 */
package app.shoppinglist.ui

import app.util.SingleEventWithValue

class FormKeyHandler(private val viewModel: ShoppingListViewModel) : (String) -> Unit {
    override fun invoke(formKey: String) {
        viewModel.stringEvent.value = SingleEventWithValue(formKey)
    }
}
