package app.di

import app.loyalty2.MyActionScreenUiModelMapper
import opening.hours.OpeningHoursLookup
import app.util.ResourceProvider
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds MyActionScreenUiModelMapper. ArticleViewModelDefinition asks for this type by class, so
 * the two must stay in step.
 */
class ProductPresenterDefinition : n_2(2), Function2<h_2, a_2, MyActionScreenUiModelMapper> {
    override fun invoke(scope: h_2, parameters: a_2): MyActionScreenUiModelMapper {
        val resourceProvider = scope.a(null, ResourceProvider::class, null) as ResourceProvider
        val openingHoursLookup = scope.a(null, OpeningHoursLookup::class, null) as OpeningHoursLookup
        return MyActionScreenUiModelMapper(resourceProvider, openingHoursLookup)
    }
}
