/*
 * Parcelable display data for one main category; the background colour and the image URL may both
 * be absent.
 */
package com.action.consumerapp.ui.products.category

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MainCategoryUiModel(
    val id: String,
    val title: String,
    val backgroundColor: String?,
    val imageUrl: String?,
) : Parcelable
