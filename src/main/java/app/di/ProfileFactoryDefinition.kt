/*
 * Builds a ProfileResultMapper from ProfileUiModelMapper and LocalProfileUiModelMapper, the type
 * ReceiptFactoryDefinition constructs, both resolved from the scope on each invoke.
 */
package app.di

import app.profile.LocalProfileUiModelMapper
import app.profile.ProfileResultMapper
import app.profile.ProfileUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileFactoryDefinition : Function2<Scope, ParametersHolder, ProfileResultMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileResultMapper {
        return ProfileResultMapper(
            profileUiModelMapper = p1.get<ProfileUiModelMapper>(),
            localProfileUiModelMapper = p1.get<LocalProfileUiModelMapper>(),
        )
    }
}
