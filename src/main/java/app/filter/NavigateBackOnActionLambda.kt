/*
 * Pops the fragment's navigation back stack whenever a FlagState is delivered, without inspecting
 * the flag's value.
 */
package app.filter

import androidx.navigation.fragment.findNavController
import app.util.FlagState
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class NavigateBackOnActionLambda(val fragment: FilterAndSortFragment) :
    Function1<FlagState, Unit> {
    override fun invoke(it: FlagState) {
        fragment.findNavController().popBackStack()
    }
}
