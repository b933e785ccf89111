/*
 * Writes no parameters at all; invoking it leaves the builder untouched.
 */
package analytics2

object NoOpLocaleEventBuilder : (ParameterBuilder) -> Unit {
    override fun invoke(p1: ParameterBuilder) = Unit
}
