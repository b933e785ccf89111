/*
 * Click handler that first clears returnKey in the editor state and then scrolls the holder
 * according to the status's ordinal.
 */
package app.content2

import androidx.compose.runtime.MutableState
import app.scope.ScopeHolder
import app.tags.TagEditorActions
import app.tags.TagEditorState
import app.tags.TagStatus

class StatusActionHandler(
    private val state: MutableState<TagEditorState>,
    private val status: TagStatus,
    private val scrollState: ScopeHolder
) : Function0<Unit> {
    override fun invoke() {
        TagEditorActions.update(state, ResetStateUpdate)
        // Ordinal 0 scrolls to 1, ordinal 1 to 6 and ordinal 2 to 8; any other ordinal only resets
        // the state, with no scroll.
        when (status.ordinal) {
            0 -> ProfileUiState.scrollTo(scrollState, 1)
            1 -> ProfileUiState.scrollTo(scrollState, 6)
            2 -> ProfileUiState.scrollTo(scrollState, 8)
        }
    }
}
