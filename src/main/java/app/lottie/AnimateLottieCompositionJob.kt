/*
 * Applies one play-state change to a LottieAnimatable. When playback resumes with restartOnPlay
 * set, it first moves to the clip edge for the current direction. It then records isPlaying and,
 * while playing, starts animate from the animatable's current iteration and progress.
 * isPlayingState holds the previous playing value between calls, so it must be read before it is
 * overwritten.
 */
package app.lottie

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition

internal suspend fun animateLottieCompositionJob(
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    animatable: LottieAnimatable,
    composition: LottieComposition?,
    iterations: Int,
    speed: Float,
    clipSpec: LottieClipSpec?,
    repeatMode: RepeatMode,
    isPlayingState: MutableState<Boolean>
) {
    // When resuming after a pause with restartOnPlay, it first jumps to the clip start, or to the
    // clip end when playing backwards.
    if (isPlaying && !isPlayingState.value && restartOnPlay) {
        val currentFrame = animatable.composition
        val clipSpec = animatable.clipSpec
        val animSpeed = animatable.playbackSpeed
        // Negative speed picks the clip end and otherwise the start; with no composition it falls
        // back to 1f or 0f, so speed -1 with a clip spec uses getMaxProgress.
        val progressToStart = when {
            animSpeed < 0f && currentFrame == null -> 1f
            currentFrame == null -> 0f
            animSpeed < 0f -> clipSpec?.getMaxProgress(currentFrame) ?: 1f
            else -> clipSpec?.getMinProgress(currentFrame) ?: 0f
        }
        animatable.animateToProgress(
            composition = animatable.composition,
            progress = progressToStart,
            iterations = 1,
            instantaneously = progressToStart != animatable.progress
        )
    }
    // This must stay after the restart check, which compares against the previous value.
    isPlayingState.value = isPlaying
    if (isPlaying) {
        animatable.animate(
            composition = composition,
            startFrame = animatable.iteration,
            iterations = iterations,
            speed = speed,
            clipSpec = clipSpec,
            startProgress = animatable.progress,
            restartOnPlay = false,
            repeatMode = repeatMode
        )
    }
}
