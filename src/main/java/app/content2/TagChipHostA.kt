/*
 * Casts the first argument to h_2 and ignores the second. It calls a1.i2_2.g with the tag and with
 * flags that have bit 1 set, so 6 becomes 7.
 */
package app.content2

import f1.h_2
import te.TagItem

class TagChipHostA(
    private val tag: TagItem,
    private val flags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as h_2
        a1.i2_2.g(
            tag,
            composer,
            flags or 1,
        )
        return Unit
    }
}
