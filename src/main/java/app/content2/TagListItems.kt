/*
 * Item function that reads a container, an index, an h_2 and an Int of flag bits, then adds bits
 * for the first two arguments when the caller passed none. On a call that is not skipped, it takes
 * the TagEntry at that index and recomputes bits for the container and the entry before a second
 * skip test.
 */
package app.content2

import f1.h_2
import te.TagEntry
import u0.g_2

class TagListItems(
    private val tags: List<TagEntry>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val items = arg1 as g_2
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
        // Incoming 146 already has bits under masks 14 and 112, so neither H nor i is called;
        // changed stays 146 and matches under mask 731.
        val skipping = (changed and 731) == 146
        if (skipping && composer.s()) {
            composer.x()
        } else {
            // index must be within tags or the lookup fails.
            val entry = tags[index]
            var nested = changed and 14
            if ((nested and 14) == 0) {
                nested = nested or if (composer.H(items)) 4 else 2
            }
            if ((nested and 112) == 0) {
                nested = nested or if (composer.H(entry)) 32 else 16
            }
            val skippingEntry = (nested and 731) == 146
            if (skippingEntry && composer.s()) {
                composer.x()
            } else {
                // The entry content cannot be rendered and always fails here.
                throw NullPointerException()
            }
        }

        return Unit
    }
}
