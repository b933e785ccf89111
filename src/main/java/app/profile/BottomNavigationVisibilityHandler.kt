/*
 * Forwards each visibility flag to the view model's bottom bar state holder.
 */
package app.profile

class BottomNavigationVisibilityHandler(private val viewModel: ChangePasswordViewModel) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.bottomBarStateHolder.setVisible(visible)
    }
}
