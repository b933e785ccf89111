/*
 * Runs as a no-argument callback that sets the fragment's shared overlay message to a
 * SingleEventWithValue holding the helper text string resource.
 */
package app.start

import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.start.StartFragment
import kotlin.jvm.internal.Lambda

class HelperTextLambda(val fragment: StartFragment) : Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {
        fragment.sharedViewModel.overlayMessageMutable.setValue(SingleEventWithValue(R.string.feature_introduction_helper_text))
    }
}
