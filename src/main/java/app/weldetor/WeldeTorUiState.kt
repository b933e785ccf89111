/*
 * Screen states: loading, nothing to show, or a loaded card model.
 */
package app.weldetor

sealed class WeldeTorUiState{
    object Loading: WeldeTorUiState()
    object Empty: WeldeTorUiState()
    data class Loaded(val weldeTor: WeldeTorModel): WeldeTorUiState()
}
