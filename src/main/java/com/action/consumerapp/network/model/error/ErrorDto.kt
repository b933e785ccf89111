/*
 * Holds one error entry; a missing notificationCode decodes as null.
 */
package com.action.consumerapp.network.model.error

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDto(
    val notificationCode: String? = null,
)
