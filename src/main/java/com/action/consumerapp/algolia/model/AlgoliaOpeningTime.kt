/*
 * One day's hours: closed and dayOfWeek must be present; opening, closing and name default to
 * null.
 */
package com.action.consumerapp.algolia.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaOpeningTime(
    val opening: String? = null,
    val closing: String? = null,
    val closed: Boolean,
    val dayOfWeek: Int,
    val name: String? = null,
)
