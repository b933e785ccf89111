/*
 * Holds a money amount as a currency string and a BigDecimal value, which BigDecimalSerializer
 * converts during serialization.
 */
package com.action.consumerapp.network.model.common

import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
data class AmountDto(
    val currency: String,
    @Serializable(with = BigDecimalSerializer::class) val value: BigDecimal
)
