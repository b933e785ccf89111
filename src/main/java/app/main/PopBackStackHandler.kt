/*
 * On a flag event, dismisses the topmost fragment only if it is a DialogFragment; with no
 * fragments or a non-dialog top, nothing happens.
 */
package app.main

import app.util.FlagState
import com.action.consumerapp.feature.main.MainActivity

internal class PopBackStackHandler(
    private val activity: MainActivity,
) : (FlagState) -> Unit {
    override fun invoke(it: FlagState) {
        MainActivity.Companion
        val fragment = activity.supportFragmentManager.fragments.lastOrNull()
        if (fragment is androidx.fragment.app.DialogFragment) {
            fragment.dismiss()
        }
    }
}
