/*
 * Hides the birth-date tooltip; unlike ShowBirthDateTooltipAction, it sends no tracking event.
 */
package app.feature.register

import android.view.View
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment

class HideBirthDateTooltipAction(private val fragment: RegisterWithEmailFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.registerWithEmailBirthDateTooltip.visibility = View.GONE
    }
}
