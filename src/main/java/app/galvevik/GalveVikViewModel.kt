/*
 * Builds the login prompt content for one GalveVikDialogType, which the dialog passes to
 * LoginPrompt. The state is worked out once, on first read, from a string resource or a feature
 * flag.
 */
package app.galvevik

import androidx.lifecycle.ViewModel
import app.loginprompt.LoginPromptState
import app.remoteconfig.FeatureFlagChecker
import app.util.ResourceProvider
import com.action.consumerapp.R
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import analytics2.AnalyticsTracker2

class GalveVikViewModel(
    val tracker: AnalyticsTracker2,
    private val featureFlagChecker: FeatureFlagChecker,
    private val resourceProvider: ResourceProvider,
    private val type: GalveVikDialogType,
) : ViewModel() {
    /**
     * The when covers every type with no else branch, and its result is cached after the first
     * read.
     */
    val content = lazy {
        when (type) {
            // Turns the bullet resource into a list by splitting on "@", so "A@B@C" gives ["A",
            // "B", "C"], and text without "@" gives a one-item list.
            GalveVikDialogType.SHOPPING_LIST -> LoginPromptState.ShoppingList(
                resourceProvider.getString(R.string.login_bullets).split("@")
            )
            GalveVikDialogType.SCRATCH_AND_WIN -> LoginPromptState.ScratchAndWinPrompt
            GalveVikDialogType.MY_ACTION -> {
                // The flag is read only when content is first evaluated, so a flag that changes
                // later does not update an existing view model.
                val textRes = if (featureFlagChecker.isEnabled(4)) {
                    R.string.my_action_login_text
                } else {
                    R.string.my_action_login_text_base
                }
                LoginPromptState.MyAction(textRes)
            }
        }
    }
}
