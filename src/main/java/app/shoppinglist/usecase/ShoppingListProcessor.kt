package app.shoppinglist.usecase

/** The Koin definitions' name for the use case that fetches the back end's list. */
typealias ShoppingListProcessor = GetRemoteShoppingListUseCase
