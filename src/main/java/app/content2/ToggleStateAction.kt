/*
 * Click handler that toggles the editor when selection mode is already on. Otherwise it applies
 * TagSelection to the state and then calls scrollTo on the list holder with 1.
 */
package app.content2

import androidx.compose.runtime.MutableState
import app.scope.ScopeHolder
import app.tags.TagEditorActions
import app.tags.TagEditorState
import app.tags.TagSelection

class ToggleStateAction(
    private val state: MutableState<TagEditorState>,
    private val listState: ScopeHolder
) : Function0<Unit> {
    override fun invoke() {
        if (state.value.isSelectionMode) {
            TagEditorActions.toggle(state)
        } else {
            TagEditorActions.update(state, TagSelection)
            ProfileUiState.scrollTo(listState, 1)
        }
    }
}
