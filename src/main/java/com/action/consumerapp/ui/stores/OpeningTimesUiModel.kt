/*
 * Parcelable display row for one day of store opening times; highlighted is false unless the
 * caller sets it.
 */
package com.action.consumerapp.ui.stores

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OpeningTimesUiModel(
    val dayName: String,
    val subTitle: String?,
    val openingState: String,
    val highlighted: Boolean = false,
) : Parcelable
