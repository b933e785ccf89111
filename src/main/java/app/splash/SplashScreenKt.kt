/*
 * Shows either the update prompt or the animated splash, depending on SplashState. The splash
 * enters through AnimatedVisibility, driven by a remembered MutableTransitionState. onAnimationEnd
 * is called once that state has settled at visible.
 */
package app.splash

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The content slides in from one full height above and scales up from 85% at the same time.
 */
@Composable
fun FadeInOverlay(visibleState: MutableTransitionState<Boolean>) {
    AnimatedVisibility(
        visibleState,
        enter = slideInVertically(initialOffsetY = { -it }) + scaleIn(initialScale = 0.85f),
        content = splashContentLambda,
    )
}

@Composable
fun SplashScreenContent(
    splashState: SplashState,
    onAnimationEnd: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    val visibleState = remember { MutableTransitionState(false) }
    // The state starts at false, so setting the target to true on first composition starts the
    // enter transition.
    visibleState.targetState = true
    // This holds only after the enter has finished, and it is checked on every recomposition after
    // that.
    if (visibleState.isIdle && visibleState.currentState) {
        onAnimationEnd()
    }
    when (splashState) {
        SplashState.Update -> UpdateRecommended(modifier = Modifier.fillMaxSize(), onClick = onUpdateClick)
        SplashState.Splash -> FadeInOverlay(visibleState)
    }
}
