/*
 * Creates a new ProductFieldsHolder on each call around a ProductFieldsMapper that
 * InstanceResolver obtains from the scope, forwarding the caller's parameters; nothing else is
 * looked up.
 */
package app.di

import app.mapper.ProductFieldsMapper
import app.repository.ProductFieldsHolder
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CacheWrapperFactory : (Scope, ParametersHolder) -> ProductFieldsHolder {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductFieldsHolder = p1.run { ProductFieldsHolder(InstanceResolver.resolve<ProductFieldsMapper,ProductFieldsMapper>(p1, "\$this\$factory", p2, "it", ProductFieldsMapper::class.java, null, null)) }
}
