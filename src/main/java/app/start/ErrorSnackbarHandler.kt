/*
 * Reacts to an error flag by showing the category picker products error snackbar on the fragment's
 * coordinator layout, then asks the adapter to rebind all of its rows.
 */
package app.start

import app.util.FlagState as ErrorState
import app.menu.Snackbars
import com.action.consumerapp.R
import com.action.consumerapp.feature.start.StartFragment

class ErrorSnackbarHandler(private val fragment: StartFragment) : (ErrorState) -> Unit {
    override fun invoke(error: ErrorState) {
        val coordinatorLayout = fragment.binding.coordinator

        Snackbars.show(
            coordinatorLayout,
            2,
            R.string.category_picker_products_error
        )
        fragment.adapter!!.notifyDataSetChanged()
    }
}
