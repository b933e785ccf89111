/*
 * Holds the decoded content of a page teaser: a title, its images and links, plus optional labels
 * and styling text.
 */
package com.action.consumerapp.network.model.pageteaser

import com.action.consumerapp.network.model.common.ImageDto
import com.action.consumerapp.network.model.common.LinkDto
import kotlinx.serialization.Serializable

/**
 * Decoding fails if title, images or links is missing, while a missing optional field becomes
 * null.
 */
@Serializable
data class PageTeaserDataDto(
    val title: String,
    val subTitle: String? = null,
    val subTitleSize: String? = null,
    val seasonalTheme: String? = null,
    val buttonLabel: String? = null,
    val mobileButtonLabel: String? = null,
    val mobileButtonSublabel: String? = null,
    val images: List<ImageDto>,
    val links: List<LinkDto>,
)
