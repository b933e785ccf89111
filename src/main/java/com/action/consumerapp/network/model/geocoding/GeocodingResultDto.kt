/*
 * Serializable wrapper that carries the geometry of one geocoding result.
 */
package com.action.consumerapp.network.model.geocoding

import kotlinx.serialization.Serializable

@Serializable
data class GeocodingResultDto(
    val geometry: GeocodingGeometry,
)
