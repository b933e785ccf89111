package app.di

import app.repository.PribevikRepository
import app.usecase.GetPribevikUseCase
import app.pribevik.ProductMappers
import vt.a_2
import yt.h_2

class NotificationFactoryDefinition : Function2<h_2, a_2, GetPribevikUseCase> {
    override fun invoke(p1: h_2, p2: a_2): GetPribevikUseCase {
        // Uses only the repository and the product mappers, with no PreferencesStore. p2 is not
        // read.
        return GetPribevikUseCase(
            pribevikRepository = p1.a(null, PribevikRepository::class, null),
            pribevikTabContentUiModelMapper = p1.a(null, ProductMappers::class, null),
        )
    }
}
