/*
 * Holds the geocoding results list, which must be present when decoding.
 */
package com.action.consumerapp.network.model.geocoding

import kotlinx.serialization.Serializable

@Serializable
data class GeocodingDataDto(
    val results: List<GeocodingResultDto>,
)
