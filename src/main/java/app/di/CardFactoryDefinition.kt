package app.di

import app.preferences.PreferencesStore
import app.repository.PribevikRepository
import app.usecase.GetNextPribevikUseCase
import app.pribevik.ProductMappers
import vt.a_2
import yt.h_2

class CardFactoryDefinition : Function2<h_2, a_2, GetNextPribevikUseCase> {
    override fun invoke(p1: h_2, p2: a_2): GetNextPribevikUseCase {
        // Uses the same repository and product mappers as GetPribevikUseCase, plus
        // PreferencesStore. p2 is never read.
        return GetNextPribevikUseCase(
            pribevikRepository = p1.a(null, PribevikRepository::class, null),
            pribevikTabContentUiModelMapper = p1.a(null, ProductMappers::class, null),
            pribevikPreferences = p1.a(null, PreferencesStore::class, null),
        )
    }
}
