/*
 * Passes the field's whole current text to the callback after each edit; the before and during
 * notifications do nothing.
 */
package app.password.input

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(val listener: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) { listener(s.toString()) }
}
