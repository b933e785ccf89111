/*
 * Casts the first argument to h_2 and ignores the second. It calls
 * com.bumptech.glide.manager.g_2.d with flags that have bit 1 set, plus the page state, scope and
 * entry map; flags 6 becomes 7.
 */
package app.content2

import f1.h_2
import f1.m1_2
import te.TagEditorState
import te.TagEntry
import y4.a0_2

class TagGroupHostC(
    private val flags: Int,
    private val pageState: m1_2<TagEditorState>,
    private val scope: a0_2,
    private val tagMap: Map<String, List<TagEntry>>,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as h_2
        com.bumptech.glide.manager.g_2.d(
            flags or 1,
            composer,
            pageState,
            scope,
            tagMap,
        )
        return Unit
    }
}
