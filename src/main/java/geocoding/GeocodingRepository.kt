/*
 * Turns a free-text query into coordinates using the current locale's country and language,
 * returning null when the API yields no results.
 */
package geocoding

import app.deeplink2.LocalePreferences
import app.model.geo.Coordinates
import api.GeocodingApi

class GeocodingRepository(
    private val catalogApi: GeocodingApi,
    private val localeProvider: LocalePreferences,
) {
    suspend fun getCoordinates(query: String): Coordinates? {
        val locale = localeProvider.getLocale()
        val response = catalogApi.geocode(
            query = query,
            country = locale.country,
            language = locale.language
        )

        return if (response.data.results.isEmpty()) null else {
            // Only the first result is used and any further matches are ignored; lng and lat map
            // to longitude and latitude.
            val coordinates = response.data.results.first().geometry.location

            Coordinates(
                longitude = coordinates.lng,
                latitude = coordinates.lat
            )
        }
    }
}
