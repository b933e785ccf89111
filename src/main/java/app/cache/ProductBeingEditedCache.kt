package app.cache

import app.model.ProductBeingEdited
import kotlinx.coroutines.flow.MutableStateFlow
import profile.state.StateHolder

/** The cache of the product whose quantity is being edited is the app's single StateHolder. */
typealias ProductBeingEditedCache = StateHolder

/** The holder's state read as the product being edited; null when no quantity is being edited. */
@Suppress("UNCHECKED_CAST")
val StateHolder.productBeingEdited: MutableStateFlow<ProductBeingEdited?>
    get() = state as MutableStateFlow<ProductBeingEdited?>
