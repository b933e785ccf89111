/*
 * Holds a scratchcard prize's card number, PIN code, expiry time and amount.
 */
package com.action.consumerapp.network.model.scratchandwin

import app.serializers.LocalDateTimeSerializer
import com.action.consumerapp.network.model.common.AmountDto
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every field is required, unlike the optional expiresAt in ScratchcardDto.
 */
@Serializable
data class ScratchcardPrizeDto(
    val cardNumber: String,
    val pinCode: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expiresAt: LocalDateTime,
    val amount: AmountDto,
)
