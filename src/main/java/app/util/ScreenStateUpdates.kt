package app.util

import kotlinx.coroutines.flow.MutableStateFlow
import screenstate.ScreenState

/**
 * Sets the pull-to-refresh flag of shown content. With [isLoading] true, a state without content
 * (loading or error) becomes a new loading state; without content and false, it stays as it is.
 */
fun <T> ScreenState<T>.withLoading(isLoading: Boolean): ScreenState<T> =
    when (this) {
        is ScreenState.ScreenStateContent -> copy(isRefreshing = isLoading)
        else -> if (isLoading) ScreenState.ScreenStateLoading(color) else this
    }

/** See [withLoading]. */
fun <T> MutableStateFlow<ScreenState<T>>.setLoading(isLoading: Boolean) {
    value = value.withLoading(isLoading)
}

/** Replaces shown content with [transform] of it; other states stay as they are. */
fun <T> MutableStateFlow<ScreenState<T>>.update(transform: (T) -> T) {
    val current = value
    if (current is ScreenState.ScreenStateContent) {
        value = current.copy(value = transform(current.value))
    }
}
