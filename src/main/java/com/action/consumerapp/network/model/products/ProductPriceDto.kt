/*
 * Carries one product price as decoded from JSON, with every field optional and set to null when
 * absent.
 */
package com.action.consumerapp.network.model.products

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Both amounts are parsed through BigDecimalSerializer into BigDecimal values.
 */
@Serializable
data class ProductPriceDto(
    val type: String? = null,
    val currency: String? = null,
    @Serializable(with = BigDecimalSerializer::class) val value: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val originalValue: BigDecimal? = null,
    val unit: String? = null,
)
