/*
 * Shared function object that returns null for every argument, null included; TagItemMapperB
 * accepts only this mapper.
 */
package app.content2

object NullTagMapperB : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = null
}
