/*
 * Reacts to the loading flag: while loading, the status bar is white and the loading group
 * visible; otherwise the status bar is sky blue and the group gone.
 */
package app.profile

import android.view.View
import statusbar.setStatusBarColorForFragment
import com.action.consumerapp.R
import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordLoadingObserver(private val fragment: ChangePasswordFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        val statusBarColorRes = if (loading) R.color.white else R.color.skyBlue60
        fragment.setStatusBarColorForFragment(statusBarColorRes)
        val composeView = fragment.binding.changePasswordComposeView
        // The Compose content is set again on every call with the same color as the status bar, so
        // the two stay matched.
        composeView.setContent { ChangePasswordScreenContent(statusBarColorRes, fragment) }
        val loadingGroup = fragment.binding.changePasswordLoading
        val visibility = if (loading) View.VISIBLE else View.GONE
        loadingGroup.setVisibility(visibility)
    }
}
