/*
 * Serializable price entry whose value and originalValue are BigDecimal amounts encoded through
 * BigDecimalSerializer; type and currency are required, while unit defaults to null.
 */
package com.action.consumerapp.algolia.model

import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
data class AlgoliaPrice(
    val type: String,
    val currency: String,
    @Serializable(with = BigDecimalSerializer::class)
    val value: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val originalValue: BigDecimal,
    val unit: String? = null,
)
