/*
 * Describes one scratchcard with its id, transaction time, state and optional prize.
 */
package com.action.consumerapp.network.model.scratchandwin

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only expiresAt has a default, so it is the one field the payload may leave out.
 */
@Serializable
data class ScratchcardDto(
    val id: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val transactionDateTime: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expiresAt: LocalDateTime? = null,
    val state: String,
    val prize: ScratchcardPrizeDto?,
)
