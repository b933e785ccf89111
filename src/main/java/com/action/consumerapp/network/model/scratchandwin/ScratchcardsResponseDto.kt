/*
 * Wraps the decoded scratchcard list; the scratchcards key is required when decoding.
 */
package com.action.consumerapp.network.model.scratchandwin

import kotlinx.serialization.Serializable

@Serializable
data class ScratchcardsResponseDto(
    val scratchcards: List<ScratchcardDto>
)
