/*
 * Display-ready data for one store: naming and address text, opening-state color and text, opening
 * times, and whether it is the favorite store.
 */
package app.stores

import androidx.compose.ui.graphics.Color
import com.action.consumerapp.ui.stores.OpeningTimesUiModel
import r2.b_2

data class StoreUiModel(
    val id: String,
    val name: String,
    val address: String,
    val postalCodeAndCity: String,
    val openingStateColor: Color,
    val openingStateText: b_2,
    val openingTimes: List<OpeningTimesUiModel>,
    val isFavoriteStore: Boolean
)
