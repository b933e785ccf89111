/*
 * A compound form field that inflates a labelled text input and fills its text, title, note, input
 * type, IME action, length limit and autofill hints from XML attributes. A password-type input
 * gets an eye icon whose clicks go to ToggleClickListener. Callers register PasswordRule checks,
 * and validate() runs them against the current text, driving the error line, message and check
 * mark through showError and clearErrorState. showDatePicker turns the field into a tap target
 * that opens a date dialog and writes the formatted choice back.
 */
package com.action.consumerapp.view.input

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.cookieconsent.ui.ToggleClickListener
import app.password.input.DateSetListener
import app.password.input.DismissListener
import app.password.input.EditorActionListener
import app.password.input.FieldClickListener
import app.password.input.FocusListener
import app.password.input.InputTextWatcher
import app.password.input.PasswordRule
import app.util.DateFormatter
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewInputFieldBinding
import java.time.LocalDate
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InputField(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), KoinComponent {

    companion object {
        /**
         * Passed as defStyleRes to obtainStyledAttributes, so no default style resource supplies
         * values.
         */
        const val UNSET = 0
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout, and all widget
     * access goes through binding.
     */
    val binding: ViewInputFieldBinding = ViewInputFieldBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this,
        /* attachToRoot = */ true
    )

    /**
     * Holds the listener given to setOnFocusChangeListener; it is kept here rather than registered
     * on the layout or the inner input.
     */
    internal var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Read from the inner input on each access; it is empty, never null, when nothing has been
     * typed.
     */
    val text: String get() = binding.inputFieldInput.text.toString()

    /**
     * Resolved lazily from Koin on first use, which here happens only when a date is picked.
     */
    private val dateFormatter by inject<DateFormatter>()

    /**
     * validate checks these in insertion order; addValidationRules only appends, so duplicates are
     * kept.
     */
    val validationRules = ArrayList<PasswordRule>()

    private var checkMarkEnabled = false

    init {
        // The typed array must be released with recycle once every attribute is read, which
        // happens at the end of the apply block.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.InputField, 0, UNSET)
        a.apply {

            // text
            getString(R.styleable.InputField_android_text).also { value ->
                binding.inputFieldInput.setText(value ?: "")
            }

            // checkmark enabled
            checkMarkEnabled = getBoolean(6, false)

            // title
            getString(7).also { title ->
                binding.title.setText(title ?: "")
            }

            // note
            getString(5).also { note ->
                if (note != null) {
                    // The note is shown only when the attribute is set; otherwise the note view
                    // keeps its layout-defined visibility.
                    binding.inputFieldNote.apply {
                        setText(note)
                        visibility = VISIBLE
                    }
                }
            }

            // field type
            binding.inputFieldInput.inputType = getInt(R.styleable.InputField_android_inputType, InputType.TYPE_CLASS_TEXT)

            // action type
            binding.inputFieldInput.imeOptions = getInt(R.styleable.InputField_android_imeOptions, EditorInfo.IME_NULL)

            // max length
            setMaxLength(getInt(R.styleable.InputField_android_maxLength, -1))

            // mobile autofills
            @Suppress("KotlinConstantConditions")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Autofill hints exist from API 26 onward, hence the version guard.
                binding.inputFieldInput.setAutofillHints(getString(R.styleable.InputField_android_autofillHints))
            }
            recycle()
        }

        // Focus events of the inner input go to FocusListener, which receives this field.
        binding.inputFieldInput.onFocusChangeListener = FocusListener(this)

        binding.inputFieldInput.setOnEditorActionListener(EditorActionListener(this))

        // Runs after the input type has been set from the attributes, so the eye icon matches the
        // configured type.
        getEyeImage(binding.inputFieldInput.inputType)?.also {
            binding.inputFieldEye.setImageDrawable(it)
            binding.inputFieldEye.visibility = VISIBLE
        }

        binding.inputFieldEye.setOnClickListener(ToggleClickListener(2, this))
    }

    /**
     * Overridden so the listener is stored in focusChangeListener instead of being attached to
     * this layout.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        this.focusChangeListener = l
    }

    fun setText(value: String) {
        binding.inputFieldInput.setText(value)
    }

    fun setText(text: CharSequence) {
        binding.inputFieldInput.setText(text)
    }

    /**
     * Matches the whole inputType exactly. Text class plus the password variation gives
     * ic_unmasked, and plus the visible-password variation gives ic_masked. Any extra flag, such
     * as a capitalization flag, makes neither branch match, so null is returned and no eye is
     * shown.
     */
    private fun getEyeImage(inputType: Int): Drawable? {
        return when (inputType) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                context.getDrawable(R.drawable.ic_unmasked)
            }

            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> {
                context.getDrawable(R.drawable.ic_masked)
            }

            else -> {
                null
            }
        }
    }

    private fun setMaxLength(length: Int) {
        // -1 is the default when the maxLength attribute is absent, and it means no limit.
        if (length == -1)
            return
        val maxLength = InputFilter.LengthFilter(length)
        // Replaces the whole filters array, so any filter set earlier is dropped.
        binding.inputFieldInput.filters = arrayOf(maxLength)
    }

    private fun setOnFieldClickListener(listener: (View) -> Unit) {
        binding.inputFieldInput.apply {
            // Without focus, a tap does not raise the keyboard and goes to the click listener
            // instead.
            isFocusable = false
            isClickable = true
            setOnClickListener(FieldClickListener(listener))
        }
    }

    fun showDatePicker(onDate: ((LocalDate) -> Unit)? = null) {
        setOnFieldClickListener {

            // get text, parse, default to 16 years ago
            val text = text
            // Empty or unparsable text becomes null, so the default date is used.
            val date = if (text.isEmpty()) null else
                try {
                    LocalDate.parse(text, DateFormatter.Format.DAY_MONTH_YEAR.formatter)
                } catch (e: DateTimeParseException) {
                    null
                }
            val context = context
            val year: Int
            val month: Int
            val day: Int
            val period = Period.ofYears(16)
            // For example, an empty field opens the dialog on today's day and month, sixteen years
            // earlier.
            val default = date ?: LocalDate.now().minus(period)
            year = default.year
            // DatePickerDialog counts months from 0, so March (monthValue 3) is passed as 2.
            month = default.monthValue - 1
            day = default.dayOfMonth
            // The earliest selectable day is one day after the date 120 years ago; the latest is
            // the current moment.
            val minDate = ZonedDateTime.now().minusYears(120).plusDays(1)
            val maxDate = System.currentTimeMillis()
            DatePickerDialog(
                context,
                DateSetListener { selection ->
                    setText(dateFormatter.format(selection, DateFormatter.Format.DAY_MONTH_YEAR))
                    // Runs the rules on the new text before onDate is told of the selection.
                    validate()
                    onDate?.invoke(selection)
                },
                year,
                month,
                day
            ).apply {
                datePicker.minDate = minDate.toInstant().toEpochMilli()
                datePicker.maxDate = maxDate
                // Also re-runs the rules when the dialog closes without a choice.
                setOnDismissListener(DismissListener {
                    validate()
                })
            }.show()
        }
    }

    fun addTextChangeListener(listener: (String) -> Unit) {
        // Each call adds another watcher, and earlier ones stay registered.
        binding.inputFieldInput.addTextChangedListener(InputTextWatcher(listener))
    }

    fun addValidationRules(vararg validationRules: PasswordRule) {
        this.validationRules.addAll(validationRules)
    }

    /**
     * Reverses showError's line, tint, activated state and message, but does not bring back the
     * password strength views that showError hides.
     */
    fun clearErrorState() {
        binding.inputFieldIndicatorLine.visibility = GONE
        binding.inputFieldIndicatorLine.backgroundTintList = null
        binding.layout.isActivated = false
        binding.inputFieldErrorMessage.visibility = GONE
    }

    /**
     * checks the validation rules in order and displays the error of the first one that fails
     */
    fun validate() {
        // Stops at the first failing rule, and each passing rule before it clears the error state.
        // With no rules, nothing changes. For example, if A passes and B fails, the error is
        // cleared and the check mark may appear, then B's message is shown and the check mark is
        // hidden.
        validationRules.forEach { rule ->
            if (rule.isValid(binding.inputFieldInput.text.toString()).not()) {
                val errorString = resources.getString(rule.messageRes)
                showError(errorString)
                binding.inputFieldCheckMark.visibility = GONE
                return
            } else {
                clearErrorState()
                if (checkMarkEnabled)
                    binding.inputFieldCheckMark.visibility = VISIBLE
            }
        }
    }

    fun showError(error: String) {
        binding.inputFieldPasswordStrength.visibility = GONE
        binding.inputFieldPasswordStrengthIndicator.visibility = GONE
        // The red tint plus isActivated on the layout mark the error state, and clearErrorState
        // resets both.
        binding.inputFieldIndicatorLine.backgroundTintList = context.getColorStateList(R.color.redError)
        binding.inputFieldIndicatorLine.visibility = VISIBLE
        binding.layout.isActivated = true
        binding.inputFieldErrorMessage.apply {
            text = error
            visibility = VISIBLE
        }
    }
}
