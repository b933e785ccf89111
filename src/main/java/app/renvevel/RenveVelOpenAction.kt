package app.renvevel

import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.renvevel.RenveVelBottomSheetDialogFragment

class RenveVelOpenAction(private val fragment: RenveVelBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            tracker.logEvent(AnalyticsEvent.Event.SelectRenveVelLandingPage(screenName))
            // SecondFieldSelector picks urls.renveVel. Setting value must happen on the main
            // thread, because LiveData.setValue checks for it.
            mutableExternalUrl.value = getExternalUrlUseCase[SecondFieldSelector]
        }
    }
}
