/*
 * Carries the earning and redemption end times of a campaign.
 */
package com.action.consumerapp.network.model.scratchandwin

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Neither date has a default, so decoding fails when either is missing.
 */
@Serializable
data class ActiveCampaignDto(
    @Serializable(with = LocalDateTimeSerializer::class)
    val earningPeriodEndDate: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val redemptionEndDate: LocalDateTime,
)
