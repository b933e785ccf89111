/*
 * Holds one shared value, built once from the null-returning provider.
 */
package graphics.crossfade

import f1.l0

internal object PainterDefaults{
    val emptyState = l0.c(NullValueProvider)
}
