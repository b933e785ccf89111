/*
 * Shows quantity controls for a shopping list row only while it is editing its quantity, and
 * nothing otherwise. Enabled rows get a ValuePicker and others a ValueBadge. Both send value
 * changes to handlers built from the controller, product, tracking information and listener, and
 * both leave edit mode on done.
 */
package app.shoppinglist.ui

import androidx.compose.runtime.Composable
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController
import app.product.model.ProductUiModel
import app.product.model.ShoppingListInformationUiModel
import app.numberpicker.ValueBadge
import app.numberpicker.ValuePicker

@Composable
fun ShoppingListContent(
    shoppingListItem: ShoppingListInformationUiModel,
    listener: ShoppingListItemListener,
    controller: ShoppingListController,
    product: ProductUiModel,
    trackingInformation: ProductTrackingInformation,
    isEnabled: Boolean = false
) {
    if (shoppingListItem.isEditingQuantity) {
        // isEnabled defaults to false, so callers get the badge unless they pass true.
        if (isEnabled) {
            ValuePicker(
                value = shoppingListItem.shoppingListQuantity,
                onValueChange = ShowQuantityChangeHandler(controller, product, trackingInformation, listener),
                onDone = ExitEditQuantityModeReference(listener)
            )
        } else {
                ValueBadge(
                    value = shoppingListItem.shoppingListQuantity,
                    onValueChange = ShowQuantityChangeHandlerCopy(controller, product, trackingInformation, listener),
                    onDone = { listener.onExitEditQuantityMode() }
                )
        }
    }
}
