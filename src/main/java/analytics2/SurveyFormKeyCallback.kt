/*
 * Wraps a form-key function so the survey result listener can call it.
 */
package analytics2

class SurveyFormKeyCallback(val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(formKey: String) = callback(formKey)
}
