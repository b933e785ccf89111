/*
 * Keeps the pager in step with the UI state's selected tab index.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PribevikContentCoroutine(
    uiState: PribevikScreenUiModel,
    pagerState: PagerState,
) {
    // Keyed on the index, so a new selection cancels and restarts the scroll animation.
    LaunchedEffect(uiState.selectedTabIndex) {
        pagerState.animateScrollToPage(uiState.selectedTabIndex, 0f)
    }
}
