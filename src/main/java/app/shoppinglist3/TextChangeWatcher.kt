/*
 * Forwards each finished edit into a producer channel as a string. A null editable is sent as
 * empty text.
 */
package app.shoppinglist3

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class TextChangeWatcher(private val channel: ProducerScope<String?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: ""
        // trySend does not suspend; if the channel is full or closed, the value is dropped.
        channel.trySend(text)
    }
}
