/*
 * An active page state is only deactivated. Otherwise the state is first updated with
 * TagStateReset, and then TagNavigation.navigateTo gets the scope and a target chosen by the size
 * of tagMap.
 */
package app.content2

import f1.m1_2
import te.TagEditorState
import te.TagEditorStates
import te.TagEntry
import te.TagStateReset
import y4.a0_2

class TagSaveOrSelect(
    private val pageState: m1_2<TagEditorState>,
    private val scope: a0_2,
    private val tagMap: Map<String, List<TagEntry>>,
) : () -> Any? {
    override fun invoke(): Any? {
        // Exactly one key in tagMap picks 5, while an empty map or two or more keys pick 8. The
        // size is read before isActive but matters only when the state is inactive.
        val oneTagGroup = tagMap.size == 1
        if (pageState.value.isActive) {
            TagEditorStates.deactivate(pageState)
        } else if (oneTagGroup) {
            TagEditorStates.update(pageState, TagStateReset)
            TagNavigation.navigateTo(scope, 5)
        } else {
            TagEditorStates.update(pageState, TagStateReset)
            TagNavigation.navigateTo(scope, 8)
        }
        return Unit
    }
}
