/*
 * Holds a ProductLabelDependencies instance, exposed internally as shoppingListItemUiModelMapper.
 */
package app.shoppinglist.ui

class ShoppingListUiModelFactory(internal val shoppingListItemUiModelMapper: ProductLabelDependencies) {

}
