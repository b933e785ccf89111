/*
 * Casts the second of three arguments to h_2 and ignores the others. It then calls
 * TagScreens.entriesScreen with derived flags, the page state, the scope and the entry map.
 */
package app.content2

import f1.h_2
import f1.m1_2
import te.TagEditorState
import te.TagEntry
import y4.a0_2

class TagEditorOverlayG(
    private val flags: Int,
    private val pageState: m1_2<TagEditorState>,
    private val scope: a0_2,
    private val tagMap: Map<String, List<TagEntry>>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as h_2
        // Bits 13 to 15 of flags become bits 4 to 6 and are joined with 520, so flags 8192 gives
        // 536 and flags 0 gives 520.
        TagScreens.entriesScreen(
            ((flags shr 9) and 112) or 520,
            composer,
            pageState,
            scope,
            tagMap,
        )
        return Unit
    }
}
