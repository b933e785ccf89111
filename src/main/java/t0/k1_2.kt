package t0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** R8 name of androidx.compose.foundation.layout.SizeKt; each member names the modifier it stands for. */
object k1_2 {
    /** `modifier.fillMaxHeight(fraction)` */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** `modifier.fillMaxSize()` */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** `modifier.fillMaxWidth(fraction)` */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `modifier.fillMaxWidth()` */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** `modifier.height(height.dp)` */
    @JvmStatic
    fun j(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** `modifier.width(width.dp)` */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
