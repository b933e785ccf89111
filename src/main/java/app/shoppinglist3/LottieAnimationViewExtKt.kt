/*
 * Runs a block on the view once, when its next animation ends. The listener removes itself before
 * calling the block, so later ends don't run it again.
 */
@file:JvmName("LottieAnimationViewExtKt")

package app.shoppinglist3

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.doOnAnimationEnd(block: LottieAnimationView.() -> Unit) {
    val listener : Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            // Cancel does nothing here; only the end callback removes the listener and runs the
            // block.
            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                this@doOnAnimationEnd.removeAnimatorListener(this)
                block.invoke(this@doOnAnimationEnd)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        }



    this.addAnimatorListener(listener)
}
