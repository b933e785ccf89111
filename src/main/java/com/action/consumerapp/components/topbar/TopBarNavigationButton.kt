/*
 * Pairs each top-bar navigation button with its icon drawable and the string resource used as its
 * accessibility content description.
 */
package com.action.consumerapp.components.topbar

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.action.consumerapp.R

@Keep
enum class TopBarNavigationButton(
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int
) {
    BACK(R.drawable.ic_back, R.string.back_a11y_description),
    CLOSE(R.drawable.ic_small_close_cross, R.string.close_a11y_description)
}
