/*
 * Fades two views in step by writing each animator frame's value to both of their alpha
 * properties.
 */
package app.weldetor

import android.animation.ValueAnimator
import com.action.consumerapp.feature.weldetor.FullWeldeTorView

class WeldeTorAlphaListener(
    private val fullWeldeTorView: FullWeldeTorView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must emit Float values, or this cast throws.
        fullWeldeTorView.binding.firstFadingView.alpha = animation.animatedValue as Float
        fullWeldeTorView.binding.secondFadingView.alpha = animation.animatedValue as Float
    }
}
