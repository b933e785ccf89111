/*
 * Screen body that places ProfileUiState.Content inside a Column styled through
 * ScreenDefaults.style. It hands that call the three grouped maps, the scroll holder and the
 * editor state, all captured at construction.
 */
package app.content2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.scope.ScopeHolder
import app.tags.TagEditorState
import app.tags.TagEntry
import app.tags.TagGroup
import app.tags.TagItem

class MainScreenContent(
    private val changed: Int,
    private val state: MutableState<TagEditorState>,
    private val scrollState: ScopeHolder,
    private val groups: Map<String, List<TagItem>>,
    private val actions: Map<String, List<TagGroup>>,
    private val details: Map<String, List<TagEntry>>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(pv: PaddingValues, composer: Composer, changed: Int) {
        val outerChanged = this.changed
        Column(modifier = el.c0_2.o(t0.k1_2.g(Modifier), ScreenDefaults.style)) {
            // The flags keep only the bits of the stored changed value that land inside 0xe000
            // after a left shift by three, then add 0x1248; for a stored 0x1000 that gives 0x8000
            // or 0x1248, which is 0x9248.
            ProfileUiState.Content(scrollState, groups, actions, details, state, composer, 0xe000 and (outerChanged shl 3) or 0x1248)
        }
    }
}
