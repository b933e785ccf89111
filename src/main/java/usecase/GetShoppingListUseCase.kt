package usecase

/** GetShoppingListWorker's name for the use case that fetches the back end's list. */
typealias GetShoppingListUseCase = app.shoppinglist.usecase.GetRemoteShoppingListUseCase
