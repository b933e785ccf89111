/*
 * Serializable item holding a type, an id and nested product details.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    val type: String,
    val id: String,
    val details: ProductsProductDetailsDto
)
