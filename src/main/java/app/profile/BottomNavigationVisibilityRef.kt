/*
 * Callable that forwards each visibility flag to the view model's bottom bar holder.
 */
package app.profile

internal class BottomNavigationVisibilityRef(
    private val viewModel: ChangeEmailViewModel
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.bottomBarStateHolder.setVisible(visible)
    }
}
