/*
 * A shared function object that takes no arguments and returns null.
 */
package graphics.crossfade

internal object NullValueProvider : () -> Any? {
    override fun invoke() = null
}
