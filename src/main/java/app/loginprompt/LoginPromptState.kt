/*
 * Describes the three login prompt variants, each fixing the image, title and optional subtitle
 * resources the popup shows, plus whatever body data that variant needs.
 */
package app.loginprompt

import androidx.annotation.StringRes
import com.action.consumerapp.R

sealed class LoginPromptState {

    abstract val imageRes: Int
    abstract val titleRes: Int
    /**
     * Null means the popup has no subtitle; only ShoppingList sets one.
     */
    abstract val subtitleRes: Int?

    data class ShoppingList(val bulletPoints: List<String>): LoginPromptState() {
        override val imageRes: Int = R.drawable.img_my_action
        override val titleRes: Int = R.string.general_login_label
        override val subtitleRes: Int = R.string.general_login_subtitle_label
    }

    data class MyAction(@StringRes val messageRes: Int): LoginPromptState() {
        override val imageRes: Int = R.drawable.img_my_action
        override val titleRes: Int = R.string.my_action_login_title
        override val subtitleRes: Int? = null
    }

    /**
     * A single object because it holds no per-call data; its message is fixed, while MyAction
     * takes its message from the caller.
     */
    object ScratchAndWinPrompt: LoginPromptState() {
        override val imageRes: Int = R.drawable.img_hand_with_scratchcard
        override val titleRes: Int = R.string.scratch_and_win_login_register_cta_title
        override val subtitleRes: Int? = null
        @StringRes
        val messageRes: Int = R.string.scratch_and_win_login_register_cta_message
    }
}
