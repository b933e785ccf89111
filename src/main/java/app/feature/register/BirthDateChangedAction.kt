/*
 * Turns a picked birth date into the view model's under-age flag.
 */
package app.feature.register

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import java.time.LocalDate
import java.time.Period

class BirthDateChangedAction(private val fragment: RegisterWithEmailFragment) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // Period counts whole years, so 15 years and 364 days gives 15 and is under age, while
        // exactly 16 years is not.
        val yearDiff = Period.between(date, LocalDate.now()).years
        val isUnderAge = yearDiff < 16
        fragment.viewModel._isUnderAge.setValue(isUnderAge)
    }
}
