/*
 * Emits the EditText's current text once, as a starting value.
 */
package app.shoppinglist3

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.collectInitialText(text: EditText) {
    val initialText = text.text.toString()
    emit(initialText)
}
