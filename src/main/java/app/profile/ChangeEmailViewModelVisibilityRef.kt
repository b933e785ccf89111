/*
 * Forwards each visibility flag to the edit-profile view model's bottom bar holder.
 */
package app.profile

internal class ChangeEmailViewModelVisibilityRef(
    private val viewModel: EditProfileViewModel
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.bottomBarStateHolder.setVisible(visible)
    }
}
