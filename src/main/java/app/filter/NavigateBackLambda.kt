/*
 * Pops the fragment's navigation back stack; the filter screen's top bar uses it as its close
 * action.
 */
package app.filter

import androidx.navigation.fragment.findNavController
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class NavigateBackLambda(val fragment: FilterAndSortFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
