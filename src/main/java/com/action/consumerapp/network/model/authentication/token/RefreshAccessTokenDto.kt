/*
 * Pairs an access token with its refresh token in one serializable value.
 */
package com.action.consumerapp.network.model.authentication.token

import kotlinx.serialization.Serializable

@Serializable
data class RefreshAccessTokenDto(
    val accessToken: String,
    val refreshToken: String
)
