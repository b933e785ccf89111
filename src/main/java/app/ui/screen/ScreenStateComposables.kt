package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The full-screen loading animation; see showLoader. */
@Composable
fun LoaderAnimation() = showLoader()

/**
 * Loading, error and content of a screen, with pull to refresh; see showScreenState.
 */
@Composable
fun <T : Any> ScreenStateContent(
    modifier: Modifier = Modifier,
    screenState: ScreenState<T>,
    onPullToRefresh: () -> Unit,
    onRetry: () -> Unit,
    content: @Composable (T) -> Unit,
) = showScreenState(modifier, screenState, onPullToRefresh, onRetry, content)
