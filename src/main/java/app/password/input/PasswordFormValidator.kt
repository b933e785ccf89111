/*
 * Validates every registered field so each can show its result, then calls success only when every
 * field's text passes all its rules.
 */
package app.password.input

import com.action.consumerapp.view.input.InputField

class PasswordFormValidator {
    val inputFields: ArrayList<InputField> = arrayListOf()

    fun submitIfValid(success: () -> Unit) {
        inputFields.forEach{ it.validate() }

        if(inputFields.all{ it.validationRules.all{ rule -> rule.isValid(it.binding.inputFieldEditText.text.toString()) } })
            success()
    }
}
