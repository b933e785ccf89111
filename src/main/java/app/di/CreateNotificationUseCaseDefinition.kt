/*
 * Koin definition that builds a CategoryRepository from the gateway client and the category and
 * sub-category mappers resolved from the scope.
 */
package app.di

import app.domain.category.CategoryRepository
import categorymapping.CategoryMapper
import categorymapping.SubCategoryMapper
import app.network.gateway.GatewayClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the class is internal, only code in the same module can reference this definition.
 */
internal class CreateNotificationUseCaseDefinition : (Scope, ParametersHolder) -> CategoryRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CategoryRepository {
        val gatewayClient = scope.get<GatewayClient>()
        val categoryMapper = scope.get<CategoryMapper>()
        val subCategoryMapper = scope.get<SubCategoryMapper>()
        return CategoryRepository(gatewayClient, categoryMapper, subCategoryMapper)
    }
}
