/*
 * Shows the birth-date tooltip and records a ShowTooltip event on every call, reaching the tracker
 * through the fragment's view model.
 */
package app.feature.register

import android.view.View
import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment

class ShowBirthDateTooltipAction(private val fragment: RegisterWithEmailFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.registerWithEmailBirthDateTooltip.visibility = View.VISIBLE
        fragment.viewModel.tracker.track(AnalyticsEvent.Event.ShowTooltip())
    }
}
