package com.action.consumerapp.network.model.geocoding

import kotlinx.serialization.Serializable

/**
 * Outer geocoding payload whose required data field carries the results list.
 */
@Serializable
data class GeocodingResponseDto(
    val data: GeocodingDataDto
)
