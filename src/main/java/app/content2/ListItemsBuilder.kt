/*
 * Builds a lazy list body with one row per TagItem. Each row is drawn by TagItemRow with the
 * shared editor state and list holder, so every row reads and changes the same MutableState.
 */
package app.content2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.content2.TagItemMapperB
import app.content2.TagItemRow
import app.content2.NullTagMapperB
import app.scope.ScopeHolder
import app.tags.TagEditorState
import app.tags.TagItem

class ListItemsBuilder(
    private val items: List<TagItem>,
    private val state: MutableState<TagEditorState>,
    private val listState: ScopeHolder
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // With a null key the list uses each row's position as its key, so inserting or removing
        // an item shifts the keys of the rows after it; contentType gets a per-index function
        // built from items.
        scope.items(
            count = items.size,
            key = null,
            contentType = TagItemMapperB(items, NullTagMapperB)
        ) { index ->
            TagItemRow(item = items[index], state = state, listState = listState)
        }
    }
}
