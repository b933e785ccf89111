/*
 * Serializable model of one loyalty campaign, holding points acquired against points required,
 * image URLs for active and inactive stamps, optional start and end dates, a status string, an
 * optional voucher and the terms text.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.time.LocalDate

/**
 * No property has a default value, so under default Json settings every key must be present, even
 * the nullable ones.
 */
@Serializable
data class CampaignDto(
    val id: String,
    val imageUrl: String?,
    val acquiredPoints: Int,
    val requiredPoints: Int,
    val name: String,
    val activeStampImageUrl: String?,
    val inactiveStampImageUrl: String?,

    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate?,

    val status: String,
    val voucher: VoucherDto?,
    val terms: String,
)
