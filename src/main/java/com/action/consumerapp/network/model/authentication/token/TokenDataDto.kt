/*
 * Holds four token fields with no defaults, so decoding fails unless every field is present.
 */
package com.action.consumerapp.network.model.authentication.token

import kotlinx.serialization.Serializable

@Serializable
data class TokenDataDto(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val refreshToken: String
)
