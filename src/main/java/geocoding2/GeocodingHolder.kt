/*
 * Carries a single GeocodingRepository as a public read-only property.
 */
package geocoding2

import geocoding.GeocodingRepository

class GeocodingHolder (
    val geocodingRepository: GeocodingRepository
)
