/*
 * Composable content lambda that passes its stored editor state, scroll holder and grouped
 * TagEntry map to g_2.d. It also passes its own stored flags with the lowest bit set and ignores
 * the incoming changed argument.
 */
package app.content2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.scope.ScopeHolder
import app.tags.TagEditorState
import app.tags.TagEntry
import com.bumptech.glide.manager.g_2

class GroupedListContent(
    private val changed: Int,
    private val state: MutableState<TagEditorState>,
    private val scrollState: ScopeHolder,
    private val groups: Map<String, List<TagEntry>>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        g_2.d(this.changed or 1, composer, state, scrollState, groups)
    }
}
