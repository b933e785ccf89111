package app.mapping

/**
 * Operation mapping for MutateShoppingListUseCase, which builds its operations itself, so it holds
 * nothing.
 */
class ShoppingListOperationMapper
