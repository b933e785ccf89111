/*
 * Serializable product details nested in loyalty reward items; decoding fails when id or links is
 * absent from the JSON.
 */
package com.action.consumerapp.network.model.loyalty

import com.action.consumerapp.network.model.common.ImageDto
import com.action.consumerapp.network.model.common.LinkDto
import com.action.consumerapp.network.model.products.ProductPriceDto
import com.action.consumerapp.network.model.products.ProductWarningDto
import kotlinx.serialization.Serializable

/**
 * Other fields default to null, so payloads may omit them; images, prices and warnings then stay
 * null rather than empty lists.
 */
@Serializable
data class ProductsProductDetailsDto(
    val id: String,
    val code: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val links: List<LinkDto>,
    val isDeal: Boolean? = null,
    val isPromotion: Boolean? = null,
    val isNew: Boolean? = null,
    val images: List<ImageDto>? = null,
    val prices: List<ProductPriceDto>? = null,
    val warnings: List<ProductWarningDto>? = null
)
