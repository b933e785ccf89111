/*
 * A no-argument function object whose invoke always returns false.
 */
package app.defaults

object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
