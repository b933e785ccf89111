/*
 * Handles a loaded Lottie composition for the heart button. For a logged-in user, onLoggedIn runs
 * and the animation plays; otherwise only onLoggedOut runs.
 */
package shoppinglist

import com.action.consumerapp.feature.shoppinglist.heart.ProductDetailsHeartButton
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

internal class HeartAnimationCallback(private val button: ProductDetailsHeartButton, private val onLoggedIn: Function0<Unit>, private val animationView: LottieAnimationView, private val onLoggedOut: Function0<Unit>) : Function1<LottieComposition, Unit> {
    public override fun invoke(it: LottieComposition) {
        if (button.authenticationRepository.checkLoggedIn()) {
            onLoggedIn.invoke()
            val animation = animationView
            // Restart from the beginning when an animation is already running
            if (animation.isAnimating) {
                animation.cancelAnimation()
                // The loaded composition is set, and progress reset to 0, only when an animation
                // was already running.
                animationView.setComposition(it)
                animationView.setProgress(0f)
            }
            animationView.playAnimation()
        } else
            onLoggedOut.invoke()
    }
}
