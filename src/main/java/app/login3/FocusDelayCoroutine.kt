/*
 * A suspend function object that InputField launches on focus gain; after a fixed 200 ms pause it
 * asks the shared BringIntoViewRequester to scroll its field into view.
 */
package app.login3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal class FocusDelayCoroutine(
    val bringIntoViewRequester: BringIntoViewRequester
) : suspend (CoroutineScope) -> Unit {
    // Waits briefly, then scrolls the focused field into view.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        bringIntoViewRequester.bringIntoView()
    }
}
