/*
 * Carries a client id and client secret as one serializable value.
 */
package com.action.consumerapp.network.model.authentication.token

import kotlinx.serialization.Serializable

@Serializable
data class GetAccessTokenDto(
    val clientId: String,
    val clientSecret: String
)
