/*
 * Casts the first argument to h_2 and ignores the second. It calls ok.a_2.g with flags that have
 * bit 1 set, plus the page state, scope and item map; flags 6 becomes 7.
 */
package app.content2

import f1.h_2
import f1.m1_2
import te.TagEditorState
import te.TagItem
import y4.a0_2

class TagGroupHostA(
    private val flags: Int,
    private val pageState: m1_2<TagEditorState>,
    private val scope: a0_2,
    private val tagMap: Map<String, List<TagItem>>,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as h_2
        ok.a_2.g(
            flags or 1,
            composer,
            pageState,
            scope,
            tagMap,
        )
        return Unit
    }
}
