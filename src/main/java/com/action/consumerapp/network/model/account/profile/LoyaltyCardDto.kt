/*
 * Serializable matrix code with its format; decoding needs both keys present.
 */
package com.action.consumerapp.network.model.account.profile

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyCardDto(
    val matrixCode: String,
    val matrixFormat: String
)
