/*
 * Voucher decoded with kotlinx.serialization; status must be non-null, while matrixCode and
 * expirationDate may be null.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.time.LocalDate

@Serializable
data class VoucherDto(
    val matrixCode: String?,
    @Serializable(LocalDateSerializer::class)
    val expirationDate: LocalDate?,
    val status: String,
)
