/*
 * Defines the two navigation actions that leave the scratchcard overview. Each one packs its data
 * into a fresh Bundle under the key the destination reads back.
 */
package app.scratchcard.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.action.consumerapp.R

class ScratchcardNavigation {
    data class ScratchcardDetailAction(
        val id: String
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
            }

        override val actionId: Int = R.id.scratchcardDetailAction
    }

    data class HowDoesItWorkAction(
        val campaignEndDate: String? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null date is stored under the key as well, and
                // HowDoesItWorkBottomSheetFragmentArgs reads it back as null.
                putString("campaignEndDate", campaignEndDate)
            }

        override val actionId: Int = R.id.howDoesItWorkAction
    }

    companion object
}
