/*
 * Adds two suspend operations to LottieAnimationState: one sets a single progress and the other
 * runs a full playback.
 */
package app.lottie

import com.airbnb.lottie.LottieComposition

interface LottieAnimatable : LottieAnimationState {

    public suspend fun animateToProgress(
        composition: LottieComposition?,
        progress: Float,
        iterations: Int,
        instantaneously: Boolean,
    )

    /**
     * animateLottieCompositionJob calls this with restartOnPlay false after doing its own restart
     * step.
     */
    public suspend fun animate(
        composition: LottieComposition?,
        startFrame: Int,
        iterations: Int,
        speed: Float,
        clipSpec: LottieClipSpec?,
        startProgress: Float,
        restartOnPlay: Boolean,
        repeatMode: RepeatMode
    )
}
