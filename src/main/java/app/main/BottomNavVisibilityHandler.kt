/*
 * Applies a bottom bar state to the activity's navigation view, using GONE so a hidden bar also
 * frees its layout space.
 */
package app.main

import android.view.View
import com.action.consumerapp.feature.main.MainActivity

class BottomNavVisibilityHandler(
    private val activity: MainActivity,
) : (BottomBarStateUiModel) -> Unit {
    override fun invoke(state: BottomBarStateUiModel) {
        MainActivity.Companion
        activity.binding!!.mainBottomNavigation
            .visibility = if (state.isVisible) View.VISIBLE else View.GONE
    }
}
