/*
 * Top-bar content lambda that calls ProfileUiState.TopBar with the stored holder and state. Its
 * flags are the stored bits shifted right six, masked to 0x70, plus 8, so 0x1C00 becomes 0x78.
 */
package app.content2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.scope.ScopeHolder
import app.tags.TagEditorState

class PanelContent(
    private val scrollState: ScopeHolder,
    private val state: MutableState<TagEditorState>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileUiState.TopBar(scrollState, state, composer, (this.changed shr 6 and 0x70) or 8)
    }
}
