/*
 * Callbacks from the category picker to its host: category taps carry the logged-in state they
 * were rendered with, plus log-in and register actions.
 */
package ui.categorypicker

import app.home.state.HomeState
import elretra.ElreTraListener
import shoppinglist.ProductChangeListener

interface CategoryPickerListener : ElreTraListener, ProductChangeListener {

    fun onCategoryItemClick(loggedInState: HomeState.ContentState.LoggedIn, category: CategoryPickerCategoryUiModel)

    fun onRegisterClick()

    fun onLogInClick()
}
