/*
 * Wraps one geocoding location, and decoding requires the location field.
 */
package com.action.consumerapp.network.model.geocoding

import kotlinx.serialization.Serializable

@Serializable
data class GeocodingGeometry(
    val location: GeocodingLocation,
)
