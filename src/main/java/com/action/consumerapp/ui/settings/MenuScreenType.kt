/*
 * Two menu screens, each holding the string resource id for its label.
 */
package com.action.consumerapp.ui.settings

import androidx.annotation.Keep
import com.action.consumerapp.R

@Keep
enum class MenuScreenType(val stringRes: Int) {
    LEGAL(R.string.legal_content_title),
    FEEDBACK(R.string.my_action_give_feedback),
}
