/*
 * Back-button action: on each call, asks the fragment's navigation controller to move up one
 * destination.
 */
package app.plp.ui

import androidx.navigation.fragment.findNavController
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

internal class NavigateBackAction(private val fragment: PagedCalvaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            findNavController().navigateUp()
        }
    }
}
