/*
 * Wraps screen content in swipe-to-refresh and draws a loader, the content, or a full-page error
 * with retry, depending on the screen state. A saved timestamp records when content was last
 * shown. On resume, that timestamp is checked, and onRefresh runs once it is at least an hour old.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.ui.error.FullPageError
import screenstate.ScreenState
import com.action.consumerapp.ui.effects.OnResumeEffect
import com.action.consumerapp.ui.effects.SystemBarsColorEffect
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.time.Instant

@Composable
fun <T : Any> showScreenState(
    modifier: Modifier = Modifier,
    screenState: ScreenState<T>,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    content: @Composable (T) -> Unit,
) {
    val lastRefreshed = rememberSaveable(init = EmptyResultProvider)

    // Refreshes on resume once the shown content is at least an hour old
    OnResumeEffect(
        remember(lastRefreshed, onRefresh) {
            StaleRefreshAction(lastRefreshed, onRefresh)
        }
    )

    val isRefreshing = (screenState as? ScreenState.ScreenStateContent<*>)?.isRefreshing ?: false
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
        onRefresh = { onRefresh() },
        modifier = modifier,
    ) {
        if (screenState is ScreenState.ScreenStateContent<T>){
            // This runs on every composition of this block while content is shown, so staleness
            // counts from the latest content composition, not from when the data arrived.
            lastRefreshed.value = Instant.now()
        }

        when (screenState) {
            is ScreenState.ScreenStateLoading -> showLoader()
            is ScreenState.ScreenStateContent<T> -> content(screenState.data)
            is ScreenState.ScreenStateError -> FullPageError(onRetry = onRetry)
            else -> {}
        }

        SystemBarsColorEffect(screenState.barColor())

    }
}
