/*
 * Supplies a new ScratchcardMapper with no dependencies, ignoring both the scope and the
 * parameters holder on every invocation.
 */
package app.di

import mapping.ScratchcardMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScratchcardMapperDefinition : Function2<Scope, ParametersHolder, ScratchcardMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ScratchcardMapper {
        return ScratchcardMapper()
    }
}
