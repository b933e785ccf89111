/*
 * Callback that opens each URL it receives through ResultUtils.openUrl, using the bottom sheet
 * fragment.
 */
package app.renvevel

import com.action.consumerapp.feature.renvevel.RenveVelBottomSheetDialogFragment
import util.ResultUtils

class RenveVelUrlCallback(private val fragment: RenveVelBottomSheetDialogFragment) :
    (String) -> Unit {
    override fun invoke(url: String) {
        ResultUtils.openUrl(fragment, url)
    }
}
