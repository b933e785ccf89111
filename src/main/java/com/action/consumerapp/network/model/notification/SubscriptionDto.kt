/*
 * One notification subscription, identified only by its required name string.
 */
package com.action.consumerapp.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    val name: String,
)
