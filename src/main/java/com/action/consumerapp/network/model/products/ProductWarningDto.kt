/*
 * Pairs a warning type with its text, and both must be present to decode.
 */
package com.action.consumerapp.network.model.products

import kotlinx.serialization.Serializable

@Serializable
data class ProductWarningDto(
    val type: String,
    val value: String
)
