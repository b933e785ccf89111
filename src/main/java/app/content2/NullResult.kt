/*
 * Function that returns null for every argument, null included, whatever the caller passes.
 */
package app.content2

object NullResult : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? = null
}
