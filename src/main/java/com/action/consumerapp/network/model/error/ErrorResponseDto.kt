/*
 * Wraps the error entries, and decoding fails if the errors field is absent.
 */
package com.action.consumerapp.network.model.error

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseDto(
    val errors: List<ErrorDto>,
)
