/*
 * Holds latitude and longitude as single-precision floats, both required.
 */
package com.action.consumerapp.network.model.geocoding

import kotlinx.serialization.Serializable

@Serializable
data class GeocodingLocation(
    val lat: Float,
    val lng: Float,
)
