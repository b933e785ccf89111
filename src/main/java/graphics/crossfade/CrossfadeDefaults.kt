/*
 * Holds default index zero; its initializer runs once on first use.
 */
package graphics.crossfade

internal object CrossfadeDefaults{
    val defaultIndex = 0

    init {
        f3.a_2.a_3.c(0, 0)
    }
}
