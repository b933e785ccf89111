/*
 * Static entry points for two library calls: writing any value as JSON through Apollo, and giving
 * a Modifier an intrinsic height chosen by an int. In u, 1 takes values()[0], Min, and 2 takes
 * Max; 0 or 3 throws ArrayIndexOutOfBoundsException.
 */
package ok

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny

/** R8-merged static holder: unrelated library functions under one name; each member names its own. */
object a_2 {
    /** Apollo's `writer.writeAny(value)` */
    @JvmStatic
    fun S(writer: JsonWriter, value: Any?) {
        // writeAny picks the JSON form from the runtime type of value, so it takes null, scalars,
        // lists and maps.
        writer.writeAny(value)
    }

    /**
     * `modifier.height(IntrinsicSize.X)`, the enum passed as R8 unboxed it: its ordinal plus one
     * (1 = Min, 2 = Max).
     */
    @JvmStatic
    fun u(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(IntrinsicSize.values()[intrinsicSize - 1])
}
