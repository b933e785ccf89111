package com.action.consumerapp.network.model.scratchandwin

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ScratchDto(
    // Always sent, even though a default exists for the no-arg constructor
    @Required
    val state: String = "scratched",
)
