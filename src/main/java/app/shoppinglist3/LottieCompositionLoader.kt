/*
 * Attaches listeners to a Lottie load task. A CompositionResultListener built from the view, tag,
 * selected flag, context and block is added for the result, and a CompositionErrorLogger is added
 * for failures. CompositionApplier is a function object holding one view and one composition.
 */
package app.shoppinglist3

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask

object LottieCompositionLoader {
    fun load(
        task: LottieTask<LottieComposition>,
        context: Context,
        view: LottieAnimationView,
        tag: String,
        selected: Boolean,
        block:(LottieComposition) -> Unit
    ) {
        task.addListener(
            CompositionResultListener(
                view,
                tag,
                selected,
                context,
                block
            )
        )

        task.addFailureListener(CompositionErrorLogger())
    }

    class CompositionApplier(
        private val view: LottieAnimationView,
        private val composition: LottieComposition
    ) : (LottieAnimationView) -> Unit {
        /**
         * Acts on the view passed to the constructor, not the argument. It sets the composition,
         * plays at 1.5 times speed and rewinds progress to 0.
         */
        override fun invoke(animationView: LottieAnimationView) {
            view.setComposition(composition)
            view.setSpeed(1.5f)
            view.setProgress(0f)
        }
    }
}
