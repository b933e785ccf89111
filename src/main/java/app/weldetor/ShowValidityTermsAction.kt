/*
 * Click action that opens the terms sheet with the terms of a full card; it must be built with a
 * FullWeldeTor state, or the cast throws ClassCastException.
 */
package app.weldetor

import app.navigation.navigateTo
import com.action.consumerapp.feature.weldetor.WeldeTorFragment

internal class ShowValidityTermsAction(
    private val fragment: WeldeTorFragment,
    private val state: WeldeTorViewModel.WeldeTorUiState,
) : () -> Unit {
    override fun invoke() {
        val terms =
            (state as WeldeTorViewModel.WeldeTorUiState.FullWeldeTor).uiModel.terms
        navigateTo(
            fragment,
            WeldeTorNavActions.TermsAction(terms),
        )
    }
}
