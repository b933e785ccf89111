/*
 * Default preview-key handler returning false, so every key event passes on.
 */
package app.login3

import androidx.compose.ui.input.key.KeyEvent

internal object NoOpKeyEventHandler : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}
