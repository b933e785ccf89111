/*
 * Parameter builder that ignores its input and adds no parameters.
 */
package analytics2

object NoOpScreenEventBuilder : (ParameterBuilder) -> Unit {
    override fun invoke(p1: ParameterBuilder) = Unit
}
