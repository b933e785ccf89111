/*
 * Models what the search body can show: nothing, a no-results message, or a list of stores.
 */
package app.favorites.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import app.stores.StoreUiModel

// Sealed class to represent different search states

sealed class SearchState {
    object Idle : SearchState()
    object NoResults : SearchState()
    data class Results(val searchResults: List<StoreUiModel>) : SearchState()
    var loading by mutableStateOf(false)

    /**
     * Renamed on the JVM because the loading property already generates a setLoading(Boolean)
     * setter with the same signature.
     */
    @JvmName("updateLoading")
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
