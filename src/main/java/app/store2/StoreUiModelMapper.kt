/*
 * Turns a store into its display model. The first opening-times entry decides the open or closed
 * text and its colour. Every non-null entry becomes a row with a localized day name. Name and
 * address are built from the store's parts, and the favorite flag comes from comparing ids.
 */
package app.store2

import androidx.compose.ui.platform.w_2
import app.store.Store
import app.stores.StoreUiModel
import app.theme.ColorPalette
import app.util.ResourceProvider
import com.action.consumerapp.R
import com.action.consumerapp.ui.stores.OpeningTimesUiModel
import text.DateTime

class StoreUiModelMapper(
        private val resourceProvider: ResourceProvider, private val storeInfoOpeningStateMapper: StoreInfoOpeningStateMapper) {

    fun toUiModel(store: Store, favoriteStore: StoreUiModel?): StoreUiModel {
        // Open only when the first entry exists and is not closed; an empty list, a null first
        // entry or closed=true gives Closed.
        val openingState = when (store.openingTimes.firstOrNull() != null && store.openingTimes.firstOrNull()?.closed == false) {
            true -> {
                val openingStart = store.openingTimes.firstOrNull()?.opening ?: "-"
                val closingTime = store.openingTimes.firstOrNull()?.closing ?: "-"
                // Both strings are read through the state mapper's resource provider and passed to
                // w_2.g; a missing time shows as a dash.
                StoreInfoOpeningStateMapper.OpeningState.Open(w_2.g(storeInfoOpeningStateMapper.resourceProvider.getFormattedString(R.string.store_open_from_to,
                        openingStart, closingTime), storeInfoOpeningStateMapper.resourceProvider.getFormattedString(R.string.store_open_from_to_highlight,
                        openingStart, closingTime)))
            }
            false -> StoreInfoOpeningStateMapper.OpeningState.Closed(DateTime(storeInfoOpeningStateMapper.resourceProvider.getString(R.string.store_search_closed)))
        }

        val openingStateText = openingState.text
        // Repeats the open test: olive when the first entry exists and is not closed, lavender
        // otherwise.
        val openingStateColor = if (store.openingTimes.firstOrNull() != null && !store.openingTimes.firstOrNull()?.closed!!) ColorPalette.colorOlive else ColorPalette.colorLavender

        // Indexes are fixed before null entries are dropped, so only index 0 is highlighted, and a
        // null first entry leaves no row highlighted.
        val openingTimes: MutableList<OpeningTimesUiModel> = store.openingTimes.mapIndexed { index, openingHoursDay ->
            val descriptionBold = index == 0
            openingHoursDay?.let {
                // Day 1 is Monday and 7 is Sunday; any other value throws and aborts the whole
                // mapping.
                OpeningTimesUiModel(dayName = when (openingHoursDay.dayOfWeek) {
                    1 -> resourceProvider.getString(R.string.monday)
                    2 -> resourceProvider.getString(R.string.tuesday)
                    3 -> resourceProvider.getString(R.string.wednesday)
                    4 -> resourceProvider.getString(R.string.thursday)
                    5 -> resourceProvider.getString(R.string.friday)
                    6 -> resourceProvider.getString(R.string.saturday)
                    7 -> resourceProvider.getString(R.string.sunday)
                    else -> throw IllegalStateException("Unexpected dayOfWeek ${openingHoursDay.dayOfWeek}")
                },
                        subTitle = openingHoursDay.name,
                        openingState = if (openingHoursDay.closed) resourceProvider.getString(R.string.store_search_closed) else "${openingHoursDay.opening} - ${openingHoursDay.closing}",
                        highlighted = descriptionBold)
            }
        }.filterNotNull().toMutableList()

        // Address adds the house number and its addition only when the number is present; for
        // example, Main, 5 and A give Main 5 A.
        return StoreUiModel(id = store.id,
                name = "${store.name} ${store.street}",
                address = store.street + (store.houseNumber?.let { " $it" + (store.houseNumberAddition?.let { " $it" } ?: "") } ?: ""),
                postalCodeAndCity = "${store.postalCode} ${store.city}",
                openingStateColor = openingStateColor,
                openingStateText = openingStateText,
                openingTimes = openingTimes,
                isFavoriteStore = favoriteStore?.id == store.id)
    }
}
