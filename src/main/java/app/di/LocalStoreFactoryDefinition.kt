/*
 * Wraps the scope's GeocodingRepository in a new GeocodingHolder, which OrderViewModelDefinition
 * then injects into the store search view model as getCoordinatesUseCase.
 */
package app.di

import geocoding.GeocodingRepository
import geocoding2.GeocodingHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalStoreFactoryDefinition : Function2<Scope, ParametersHolder, GeocodingHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GeocodingHolder {
        return GeocodingHolder(geocodingRepository = p1.get<GeocodingRepository>())
    }
}
