package app.di

import app.preferences.PreferencesStore
import app.repository.PribevikRepository
import app.usecase.GetNextPribevikUseCase
import app.pribevik.ProductMappers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardFactoryDefinition : Function2<Scope, ParametersHolder, GetNextPribevikUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetNextPribevikUseCase {
        // Uses the same repository and product mappers as GetPribevikUseCase, plus
        // PreferencesStore. p2 is never read.
        return GetNextPribevikUseCase(
            pribevikRepository = p1.get<PribevikRepository>(),
            pribevikTabContentUiModelMapper = p1.get<ProductMappers>(),
            pribevikPreferences = p1.get<PreferencesStore>(),
        )
    }
}
