/*
 * Nests a TokenDataDto under a data property, so decoding expects that nested shape.
 */
package com.action.consumerapp.network.model.authentication.token

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponseDto(
    val data: TokenDataDto
)
