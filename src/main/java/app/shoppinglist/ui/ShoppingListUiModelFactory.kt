package app.shoppinglist.ui

class ShoppingListUiModelFactory(private val shoppingListItemUiModelMapper: ProductLabelDependencies) {

}
