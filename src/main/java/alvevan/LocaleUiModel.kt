/*
 * Display data for one locale row, with the MarketLocale it stands for.
 */
package alvevan

import androidx.annotation.DrawableRes
import app.deeplink2.MarketLocale

data class LocaleUiModel(
    @DrawableRes val flagResId: Int,
    val countryName: String,
    val languageName: String,
    val selected: Boolean,
    val actionLocale: MarketLocale,
)
