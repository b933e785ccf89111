package screenstateview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screen.ScreenState

/**
 * Loading, error and content of a screen: onRetry refreshes the content, onErrorRetry retries
 * after an error; see app.ui.screen.showScreenState.
 */
@Composable
fun <T : Any> showScreenState(
    modifier: Modifier = Modifier,
    screenState: ScreenState<T>,
    onRetry: () -> Unit,
    onErrorRetry: () -> Unit,
    content: @Composable (T) -> Unit,
) = app.ui.screen.showScreenState(modifier, screenState, onRefresh = onRetry, onRetry = onErrorRetry, content = content)
