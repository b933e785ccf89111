/*
 * Rebuilds the ordered list of home components. The welcome header goes first, each placeholder in
 * categories is replaced by its matching current state, and other entries are copied as they are.
 * The constructor's list is filled and returned itself, so a later call clears a result the caller
 * got earlier.
 */
package app.home.state

import app.deeplink2.Feature
import app.home.state.HomeState.ContentState
import app.home.state.HomeState.Header2
import app.home.state.HomeState.ProductsState
import app.home.state.HomeState.Welcome

class StartComponentsFlowBuilder(
    private val items: MutableList<HomeState>,
    private val cache: StartComponentCache
) {

    suspend operator fun invoke(
        categories: List<HomeState>,
        topEntry: Welcome,
        pickerEntry: ProductsState?,
        scratchEntry: ContentState,
        welcomeEntry: Header2
    ): List<HomeState> {
        items.clear()
        // The welcome header always comes first
        when (items.firstOrNull()) {
            is Welcome -> items[0] = topEntry
            else -> items.add(0, topEntry)
        }
        // Placeholder components are swapped for their current states
        categories.forEach { item ->
            when (item) {
                is ContentState -> items.add(scratchEntry)
                is ProductsState -> pickerEntry?.let(items::add)
                is Header2 -> when {
                    // The Header2 slot is filled only when both checks pass; otherwise it is
                    // dropped.
                    cache.featureFlagChecker.isEnabled(3) &&
                            cache.localeFeatureChecker.isFeatureEnabled(Feature.SCRATCH_AND_WIN) -> items.add(welcomeEntry)
                }

                else -> items.add(item)
            }
        }
        return items
    }
}
