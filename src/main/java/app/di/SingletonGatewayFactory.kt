/*
 * Koin definition typed to return a GeocodingRepository. It passes the container's GeocodingApi as
 * catalogApi and resolves localeProvider by the constructor's parameter type.
 */
package app.di

import api.GeocodingApi
import geocoding.GeocodingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingletonGatewayFactory : Function2<Scope, ParametersHolder, GeocodingRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): GeocodingRepository {
        return GeocodingRepository(
                catalogApi = scope.get<GeocodingApi>(), //GeocodingApi
                localeProvider = scope.get() //LocalePreferences
        )
    }
}
