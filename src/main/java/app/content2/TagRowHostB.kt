/*
 * Casts the first argument to h_2 and reads the second as flag bits. Unless the skip test passes
 * and s() agrees, it calls TagRows.row with the tag, null, the masked flags and 2.
 */
package app.content2

import f1.h_2
import te.TagItem

class TagRowHostB(
    private val tag: TagItem,
    private val flags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as h_2
        val flagsBits = (arg2 as Number).toInt()
        // Only bits 1, 2 and 8 count, so 2 allows the skip and 3 or 10 does not; s() runs only
        // when they match.
        val canSkip = (flagsBits and 11) == 2 && composer.s()
        if (canSkip) {
            composer.x()
        } else {
            // flags and 14 keeps bits 2, 4 and 8, so flags 7 is passed as 6.
            TagRows.row(
                tag,
                null,
                composer,
                flags and 14,
                2,
            )
        }
        return Unit
    }
}
