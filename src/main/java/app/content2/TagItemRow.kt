/*
 * Item function that reads a container, an index, an h_2 and an Int of flag bits, then adds bits
 * for the first two arguments when the caller passed none. On a call that is not skipped, it takes
 * the TagItem at that index, derives entry bits and goes on to TagRows.rowContent.
 */
package app.content2

import f1.h_2
import f1.m1_2
import te.TagEditorState
import te.TagItem
import y4.a0_2

class TagItemRow(
    private val tags: List<TagItem>,
    private val pageState: m1_2<TagEditorState>,
    scope: a0_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val items = arg1 as u0.g_2
        val index = (arg2 as Number).toInt()
        val composer = arg3 as h_2
        val incomingChanged = (arg4 as Number).toInt()

        var changed = incomingChanged
        if ((incomingChanged and 14) == 0) {
            changed = changed or if (composer.H(items)) 4 else 2
        }
        if ((incomingChanged and 112) == 0) {
            changed = changed or if (composer.i(index)) 32 else 16
        }
        // With incoming 128, and H(items) and i(index) both false, changed becomes 128 or 2 or 16
        // = 146; this matches under mask 731 and leaves the skip to s(). Incoming 0 gives 18 and
        // is never skipped.
        val skipping = (changed and 731) == 146
        if (skipping && composer.s()) {
            composer.x()
        } else {
            // index must be within tags or the lookup fails.
            val entry = tags[index]
            // nested keeps only bits 2, 4 and 8 of changed, so the 112 test below always passes
            // and adds 32 or 16.
            var nested = changed and 14
            if ((nested and 112) == 0) {
                nested = nested or if (composer.H(entry)) 32 else 16
            }
            val skippingEntry = (nested and 721) == 144
            if (skippingEntry && composer.s()) {
                composer.x()
            } else {
                TagRows.rowContent(0, composer, null)
                // The row content cannot be rendered and always fails here.
                throw NullPointerException()
            }
        }

        return Unit
    }
}
