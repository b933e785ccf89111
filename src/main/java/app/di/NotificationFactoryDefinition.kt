/*
 * Despite the Notification name, builds a GetPribevikUseCase from PribevikRepository and
 * ProductMappers, with the latter passed as pribevikTabContentUiModelMapper; CardFactoryDefinition
 * adds PreferencesStore to build GetNextPribevikUseCase.
 */
package app.di

import app.repository.PribevikRepository
import app.usecase.GetPribevikUseCase
import app.pribevik.ProductMappers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationFactoryDefinition : Function2<Scope, ParametersHolder, GetPribevikUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetPribevikUseCase {
        return GetPribevikUseCase(
            pribevikRepository = p1.get<PribevikRepository>(),
            pribevikTabContentUiModelMapper = p1.get<ProductMappers>(),
        )
    }
}
