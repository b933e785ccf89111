/*
 * Serializable image reference; subType defaults to null when absent from the input.
 */
package com.action.consumerapp.network.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ImageDto(
    val type: String,
    val subType: String? = null,
    val href: String
)
