/*
 * Serializable link that requires type, href and method; subType, title and contentId default to
 * null when absent.
 */
package com.action.consumerapp.network.model.common

import kotlinx.serialization.Serializable

@Serializable
data class LinkDto(
    val type: String,
    val subType: String? = null,
    val href: String,
    val method: String,
    val title: String? = null,
    val contentId: String? = null
)
