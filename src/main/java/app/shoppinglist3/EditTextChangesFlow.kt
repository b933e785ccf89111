/*
 * In a producer scope, sends the EditText's text after every edit, and removes the watcher once
 * the flow is closed.
 */
package app.shoppinglist3

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<String?>.collectTextChanges(text: EditText) {
    val watchTextChanges = TextChangeWatcher(this)
    text.addTextChangedListener(watchTextChanges)

    awaitClose { text.removeTextChangedListener(watchTextChanges) }
}
