/*
 * Click listener for the click & shop sheet that sets the external URL in the sheet's view model.
 */
package renvevel

import android.view.View
import app.renvevel.FirstFieldSelector
import com.action.consumerapp.feature.renvevel.RenveVelBottomSheetDialogFragment

/**
 * Clicks in the click & shop sheet. The number is the kind of click the callers pass; 0 is the
 * call-to-action, which opens the stores page.
 */
class RenveVelClickListener(
    private val kind: Int,
    private val fragment: RenveVelBottomSheetDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.apply {
            // Observers of mutableExternalUrl receive the URL that getExternalUrlUseCase returns
            // for FirstFieldSelector.
            mutableExternalUrl.value = getExternalUrlUseCase[FirstFieldSelector]
        }
    }
}
