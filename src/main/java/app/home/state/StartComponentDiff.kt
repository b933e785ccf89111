/*
 * Tells the list differ when an old and a new HomeState are the same entry. Welcomes always match
 * and blocks match by id. Content, products and header states match within their kind, except
 * error states, which never do.
 */
package app.home.state

import app.ui.recycler.ItemDiffCallback

class StartComponentDiff private constructor() :
    ItemDiffCallback<HomeState>(
        areItemsTheSameChecker = { oldItem, newItem ->
            when {
                oldItem is HomeState.Welcome && newItem is HomeState.Welcome -> true
                oldItem is HomeState.Block && newItem is HomeState.Block -> oldItem.id == newItem.id
                // Two error items are never treated as the same item
                oldItem is HomeState.ContentState.Error && newItem is HomeState.ContentState.Error -> false
                // This check must stay below the error check; otherwise two errors would match
                // here.
                oldItem is HomeState.ContentState && newItem is HomeState.ContentState -> true
                oldItem is HomeState.ProductsState && newItem is HomeState.ProductsState -> true
                oldItem is HomeState.Header2 && newItem is HomeState.Header2 -> true
                else -> false
            }
        }
    ) {
    companion object {
        /**
         * The private constructor makes this the only instance, shared by every caller.
         */
        val instance = StartComponentDiff()
    }
}
