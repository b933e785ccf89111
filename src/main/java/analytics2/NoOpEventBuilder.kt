/*
 * Builder that writes no parameters, for events that carry none.
 */
package analytics2

object NoOpEventBuilder : (ParameterBuilder) -> Unit {
    override fun invoke(p1: ParameterBuilder) = Unit
}
