/*
 * Runs a Lottie playback loop on a LottieAnimatableImpl. It first stores the requested parameters
 * in the impl's states, then returns early with animating off when there is no composition or the
 * start progress is infinite. Otherwise it asks for frames until updateFrame returns false. The
 * animating flag is set before the loop, and the finally block clears it on every exit, including
 * cancellation.
 */
package app.lottie

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

private suspend fun animateLottieCoroutine(
    animatableImpl: LottieAnimatableImpl,
    iterations: Int,
    startFrame: Int,
    startProgress: Float,
    clipSpec: LottieClipSpec?,
    composition: LottieComposition?,
    speed: Float,
    restartOnPlay: Boolean,
    repeatMode: RepeatMode
) {
    animatableImpl.updateIterations(iterations)
    animatableImpl.startFrameState.value = startFrame
    animatableImpl.progressState.value = startProgress
    animatableImpl.clipSpecState.value = clipSpec
    animatableImpl.compositionState.value = composition
    animatableImpl.setSpeed(speed)

    // lastFrameNanosState is reset only when restartOnPlay is false; otherwise the stored frame
    // time is kept.
    if (!restartOnPlay) {
        animatableImpl.lastFrameNanosState.value = Long.MIN_VALUE
    }
    if (composition == null) {
        animatableImpl.setAnimating(false)
        return
    } else if (startProgress.isInfinite()) {
        animatableImpl.setSpeed(animatableImpl.speed())
        animatableImpl.setAnimating(false)
        animatableImpl.updateIterations(startFrame)
        return
    }

    animatableImpl.setAnimating(true)
    try {
        // Select the coroutine context for the repeat mode
        val dispatcher = when (repeatMode) {
            RepeatMode.Restart -> EmptyCoroutineContext
            // Reverse runs the loop NonCancellable, so cancelling the caller does not cut it
            // short; instead the loop switches from iterations to startFrame.
            RepeatMode.Reverse -> NonCancellable
        }

        // The caller's job is captured before withContext so that its isActive is still visible
        // inside the NonCancellable block.
        val continuation = coroutineContext.job

        withContext(dispatcher) {
            do {
                val i = when (repeatMode) {
                    // Once the outer job is inactive, startFrame replaces iterations.
                    RepeatMode.Reverse -> if (continuation.isActive) iterations else startFrame
                    else -> startFrame // When repeatMode != reverse always start from startFrame
                }

                // Perform the animation frames
                val forwardPlayed = if (i == Int.MAX_VALUE) {
                    withInfiniteAnimationFrameNanos {
                        animatableImpl.updateFrame(i, it)
                    }
                } else {
                    withFrameNanos {
                        animatableImpl.updateFrame(i, it)
                    }
                }

            } while (forwardPlayed)
        }
        // After a NonCancellable loop ends, this rethrows if the caller was cancelled while it
        // ran.
        coroutineContext.ensureActive()
    } finally {
        // If the coroutine was cancelled, we should make sure that animating is set
        // to false.
        animatableImpl.setAnimating(false)
    }
}
