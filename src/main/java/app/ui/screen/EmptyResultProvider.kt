/*
 * Creates a new state holding a null timestamp, meaning no content has been shown yet.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.Instant

internal object EmptyResultProvider : () -> MutableState<Instant?> {
    override fun invoke() = mutableStateOf<Instant?>(null)
}
