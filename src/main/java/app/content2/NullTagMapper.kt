/*
 * Shared function object that returns null for every argument, null included.
 */
package app.content2

object NullTagMapper : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = null
}
