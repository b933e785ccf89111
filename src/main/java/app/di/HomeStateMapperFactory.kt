/*
 * Assembles a HomeStateMapper from five dependencies in constructor order. The
 * ProductUiModelMapper comes through InstanceResolver with the caller's parameters, and the
 * category picker UI mapper, OpeningHoursLookup, FeatureFlagChecker and ResourceProvider come by
 * plain scope lookups. All arguments are fetched before the constructor runs, so a lookup that
 * fails means no mapper is created.
 */
package app.di

import app.remoteconfig.FeatureFlagChecker
import app.home.state.HomeStateMapper
import opening.hours.OpeningHoursLookup
import app.product2.ProductUiModelMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.categorypicker.CategoryPickerCategoryUiModelMapper

internal class HomeStateMapperFactory : (Scope, ParametersHolder) -> HomeStateMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeStateMapper = p1.run { HomeStateMapper(InstanceResolver.resolve<ProductUiModelMapper,ProductUiModelMapper>(p1, "\$this\$factory", p2, "it", ProductUiModelMapper::class.java, null, null),get<CategoryPickerCategoryUiModelMapper>(),get<OpeningHoursLookup>(),get<FeatureFlagChecker>(),get<ResourceProvider>()) }
}
