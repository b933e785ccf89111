/*
 * Casts its argument to TagEditorState and returns copyDefault of it with null, false, null and
 * 11.
 */
package app.content2

import te.TagEditorState

object TagStateUpdater : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        TagEditorState.copyDefault(arg as TagEditorState, null, false, null, 11)
}
