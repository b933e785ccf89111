package shoppinglistusecase

/** The force-refresh definition's name for the use case that fetches the back end's list. */
typealias ShoppingListRepository = app.shoppinglist.usecase.GetRemoteShoppingListUseCase
