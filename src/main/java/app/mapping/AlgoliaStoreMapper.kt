/*
 * Converts a search-index store record into the app's Store model by copying its address fields,
 * click-and-collect flag and opening times.
 */
package app.mapping

import app.store.OpeningTime
import app.store.Store
import com.action.consumerapp.algolia.model.AlgoliaStore

object AlgoliaStoreMapper {
    fun toStore(algoliaStore: AlgoliaStore): Store {
        // Missing opening times become an empty list, so Store never gets null here; each entry is
        // copied field by field.
        val openingTimes = algoliaStore.openingTimes?.map {
            OpeningTime(
                opening = it.opening,
                closing = it.closing,
                closed = it.closed,
                dayOfWeek = it.dayOfWeek,
                name = it.name
            )
        } ?: emptyList()

        return Store(
            id = algoliaStore.objectId,
            name = algoliaStore.name,
            street = algoliaStore.street,
            houseNumber = algoliaStore.houseNumber,
            houseNumberAddition = algoliaStore.houseNumberAddition,
            postalCode = algoliaStore.postalCode,
            city = algoliaStore.city,
            openingTimes = openingTimes,
            clickAndCollectEnabled = algoliaStore.clickAndCollectEnabled
        )
    }
}
