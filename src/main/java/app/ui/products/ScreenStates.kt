package app.ui.products

import androidx.compose.runtime.MutableState
import app.util.withLoading

/** The categories screen's state: screenstate.ScreenState with content of any type. */
typealias ScreenState = screenstate.ScreenState<Any?>

fun ScreenStateLoading(): ScreenState = screenstate.ScreenState.ScreenStateLoading()

fun ScreenStateContent(content: Any?): ScreenState = screenstate.ScreenState.ScreenStateContent(content)

fun ScreenStateError(): ScreenState = screenstate.ScreenState.ScreenStateError()

/** See app.util.withLoading. */
fun MutableState<ScreenState>.setLoading(isLoading: Boolean) {
    value = value.withLoading(isLoading)
}
