/*
 * DialogInterface callback that stores the settings' current version under the seen-version key in
 * shared preferences, then triggers the view model's navigationEvent, but only when shouldNotify
 * is set.
 */
package app.shoppinglist.ui

import android.content.DialogInterface
import androidx.core.content.edit
import app.util.trigger
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class HowToDismissLambda(
    private val fragment: ShoppingListFragment,
    private val shouldNotify: Boolean
) : (DialogInterface) -> Unit {
    override fun invoke(event: DialogInterface) {
        val viewModel = fragment.viewModel
        val markHowToSeenUseCase = viewModel.markShoppingListHowToSeenUseCase
        // Once the current version is stored, the view model's check that the stored version is
        // below the current one fails, so the how-to is not offered again.
        markHowToSeenUseCase.shoppingListPreferences.sharedPreferences.edit {
            putInt("shopping_list_how_to_version_seen", markHowToSeenUseCase.version)
        }
        if (shouldNotify)
            viewModel.navigationEvent.trigger()
    }
}
