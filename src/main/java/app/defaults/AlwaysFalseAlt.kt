/*
 * A second no-argument function object that likewise always returns false.
 */
package app.defaults

object AlwaysFalseAlt : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
