/*
 * Describes one product record for an Algolia index in the form kotlinx.serialization encodes and
 * decodes, with custom serializers for the two deal dates and the single price.
 */
package com.action.consumerapp.algolia.model

import app.serializers.AlgoliaLocalDateSerializer
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be absent from the input, while the others, including the prices
 * list and both category strings, must be present or decoding fails.
 */
@Serializable
data class AlgoliaProduct(
    @SerialName("objectID")
    val objectId: String,
    val name: String,
    val subTitle: String? = null,
    val isDeal: Boolean,
    val isNew: Boolean,
    val isBiocide: Boolean,
    val isDangerousGood: Boolean,
    val isPlantProtectionGood: Boolean,
    val catalogEntryId: Long,
    @Serializable(with = AlgoliaLocalDateSerializer::class)
    val dealStartDate: LocalDate? = null,
    @Serializable(with = AlgoliaLocalDateSerializer::class)
    val dealEndDate: LocalDate? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val prices: List<AlgoliaPrice>,
    val category: String,
    val subCategory: String
)
