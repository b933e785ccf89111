/*
 * Passes each visibility flag to the view model's bottom bar state holder.
 */
package app.profile

class ProfileBottomNavigationVisibilityReference(
    private val viewModel: EditProfileViewModel
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) =
        viewModel.bottomBarStateHolder.setVisible(shouldShow)
}
