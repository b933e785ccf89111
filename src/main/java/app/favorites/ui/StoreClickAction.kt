/*
 * Binds one store to a callback that takes a store, giving StoreCard the no-argument click handler
 * it needs.
 */
package app.favorites.ui

import app.stores.StoreUiModel

class StoreClickAction(
    val store: StoreUiModel,
    val onClick: (StoreUiModel) -> Unit
) : () -> Unit {
    override fun invoke() = onClick(store)
}
