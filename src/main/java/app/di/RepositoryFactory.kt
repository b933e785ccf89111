/*
 * Koin definition with no dependencies that returns a new SubCategoryUiModelMapper each time it is
 * invoked.
 */
package app.di

import app.maincategory.SubCategoryUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return SubCategoryUiModelMapper()
    }
}
