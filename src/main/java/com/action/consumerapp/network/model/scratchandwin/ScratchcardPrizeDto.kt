package com.action.consumerapp.network.model.scratchandwin

import app.serializers.LocalDateTimeOrRecommendationSerializer
import com.action.consumerapp.network.model.common.AmountDto
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * All four fields are non-null without defaults, so a partial prize fails decoding.
 */
@Serializable
data class ScratchcardPrizeDto(
    val cardNumber: String,
    val pinCode: String,
    @Serializable(with = LocalDateTimeOrRecommendationSerializer::class)
    val expiresAt: LocalDateTime,
    val amount: AmountDto,
)
