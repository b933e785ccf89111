/*
 * Works the same way as ItemMapContent: invoking it calls ComponentListScreen with the stored
 * state, list holder and groups, plus the constructor flags with bit 0 set. The composer's changed
 * argument is not used.
 */
package app.content2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.scope.ScopeHolder
import app.tags.TagEditorState
import app.tags.TagItem
import app.ui.ComponentListScreen

class ItemMapPanel(
    private val changed: Int,
    private val state: MutableState<TagEditorState>,
    private val listState: ScopeHolder,
    private val groups: Map<String, List<TagItem>>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComponentListScreen(this.changed or 1, composer, state, listState, groups)
    }
}
