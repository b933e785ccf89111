/*
 * Wraps the list of notification subscriptions; the list may be empty.
 */
package com.action.consumerapp.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsDto(
    val subscriptions: List<SubscriptionDto>,
)
