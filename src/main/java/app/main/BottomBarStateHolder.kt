/*
 * Holds bottom bar visibility in a state flow, which starts visible.
 */
package app.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BottomBarStateHolder {
    private val state = MutableStateFlow(BottomBarStateUiModel(isVisible = true))
    val readOnlyState = state

    fun setVisible(visible: Boolean) {
        // Replaces the model outright and ignores the previous value.
        state.update { BottomBarStateUiModel(visible) }
    }
}
