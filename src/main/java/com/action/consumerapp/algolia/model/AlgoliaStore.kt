/*
 * Store record for an Algolia index, serialized with kotlinx.serialization under the objectID key.
 */
package com.action.consumerapp.algolia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * House number parts and opening times may be missing from input, while every other field is
 * required.
 */
@Serializable
data class AlgoliaStore(
    @SerialName("objectID")
    val objectId: String,
    val name: String,
    val street: String,
    val houseNumber: String? = null,
    val houseNumberAddition: String? = null,
    val postalCode: String,
    val city: String,
    val openingTimes: List<AlgoliaOpeningTime>? = null,
    val clickAndCollectEnabled: Boolean
)
