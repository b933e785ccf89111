/*
 * An active page state is only deactivated. Otherwise TagStateUpdater is applied to the state
 * first, and only then is TagNavigation.navigateTo called with the scope and 2.
 */
package app.content2

import f1.m1_2
import te.TagEditorState
import te.TagEditorStates
import y4.a0_2

class TagSaveAction(
    private val pageState: m1_2<TagEditorState>,
    private val scope: a0_2,
) : () -> Any? {
    override fun invoke(): Any? {
        if (pageState.value.isActive) {
            TagEditorStates.deactivate(pageState)
        } else {
            TagEditorStates.update(pageState, TagStateUpdater)
            TagNavigation.navigateTo(scope, 2)
        }
        return Unit
    }
}
