/*
 * State update that returns the previous editor state copied with returnKey set to null;
 * StatusActionHandler applies it through TagEditorActions.update.
 */
package app.content2

import app.tags.TagEditorState

object ResetStateUpdate : Function1<TagEditorState, TagEditorState> {
    override fun invoke(previous: TagEditorState): TagEditorState = previous.copy(returnKey = null)
}
