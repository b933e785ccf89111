/*
 * Serializable rewards section: a title, an optional subtitle and product items.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class RewardsDataDto(
    val title: String,
    val subTitle: String?,
    val items: List<ProductDto>
)
