/*
 * Listener classes for InputField's widgets. Focus loss and keyboard actions run the field's own
 * check. Click, date and dismiss listeners pass events on to Kotlin lambdas. DateSetListener turns
 * the picker's 0-based month into a LocalDate.
 */
package app.password.input

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.action.consumerapp.view.input.InputField
import java.time.LocalDate

// The listeners that com.action.consumerapp.view.input.InputField sets on its widgets.

/** Checks the field when its input loses focus, then tells the listener set on the field. */
class FocusListener(private val inputField: InputField) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The check runs only on leaving the field and before the outside listener is told, so
        // that listener already sees the updated result.
        if (!hasFocus) inputField.validate()
        // The InputField is passed instead of the inner widget, so outside listeners see the field
        // itself.
        inputField.focusChangeListener?.onFocusChange(inputField, hasFocus)
    }
}

/** Checks the field on a keyboard action; the action itself (next, done) still runs. */
class EditorActionListener(private val inputField: InputField) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        inputField.validate()
        // false leaves the action unhandled, so the system's next or done behaviour still takes
        // place.
        return false
    }
}

/**
 * Lets a Kotlin lambda stand in as a View click listener.
 */
class FieldClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = listener(view)
}

/** Hands on the picked day; DatePicker months count from 0. */
class DateSetListener(private val listener: (LocalDate) -> Unit) : DatePickerDialog.OnDateSetListener {
    /**
     * month + 1 turns the picker's 0-based month into LocalDate's 1-based one: month 0 with day 15
     * gives 15 January.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) =
        listener(LocalDate.of(year, month + 1, dayOfMonth))
}

/**
 * Runs the lambda when the dialog is dismissed, whether by a button or by cancelling it.
 */
class DismissListener(private val listener: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = listener()
}
