/*
 * Supplies AlgoliaCredentials by resolving the ApiEnvironment through InstanceResolver from the
 * given scope and reading its algoliaCredentials property; the parameters are only passed along to
 * the resolver.
 */
package app.di

import app.preferences.ApiEnvironment
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlgoliaCredentialsDefinition : (Scope, ParametersHolder) -> AlgoliaCredentials {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlgoliaCredentials = p1.run { InstanceResolver.resolve<ApiEnvironment,ApiEnvironment>(p1, "\$this\$single", p2, "it", ApiEnvironment::class.java, null, null) }.algoliaCredentials
}
