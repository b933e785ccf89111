/*
 * Maps each filter search event onto the screen's three overlay views: Failure shows the full-page
 * error, Loading shows the load overlay and fullscreen animation, and Success hides all three.
 * Each branch sets every view, so the final state never depends on the previous event.
 */
package app.filter

import android.view.View
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class UiStateLambda(val fragment: FilterAndSortFragment) :
    Function1<FilterAndSortViewModel.FilterSearchEvent, Unit> {
    override fun invoke(it: FilterAndSortViewModel.FilterSearchEvent) {
        when (it) {
            FilterAndSortViewModel.FilterSearchEvent.Failure -> {
                fragment.binding.filterAndSortFullPageError.visibility = View.VISIBLE
                fragment.binding.loadAnimationOverlay.visibility = View.GONE
                fragment.binding.fullscreenLoadAnimation.visibility = View.GONE
            }

            FilterAndSortViewModel.FilterSearchEvent.Success -> {
                fragment.binding.filterAndSortFullPageError.visibility = View.GONE
                fragment.binding.loadAnimationOverlay.visibility = View.GONE
                fragment.binding.fullscreenLoadAnimation.visibility = View.GONE
            }

            // The error is hidden during Loading, so a new search after Failure does not show the
            // error and the animation together.
            FilterAndSortViewModel.FilterSearchEvent.Loading -> {
                fragment.binding.filterAndSortFullPageError.visibility = View.GONE
                fragment.binding.loadAnimationOverlay.visibility = View.VISIBLE
                fragment.binding.fullscreenLoadAnimation.visibility = View.VISIBLE
            }
        }
    }
}
