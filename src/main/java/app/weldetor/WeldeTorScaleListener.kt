/*
 * Scales two views uniformly and in step: each animator frame sets both the X and Y scale of both
 * views to the animated value, so 1f is natural size and 0.5f is half.
 */
package app.weldetor

import android.animation.ValueAnimator
import com.action.consumerapp.feature.weldetor.FullWeldeTorView

class WeldeTorScaleListener(
    private val fullWeldeTorView: FullWeldeTorView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        fullWeldeTorView.binding.firstScalingView.scaleX = animation.animatedValue as Float
        fullWeldeTorView.binding.firstScalingView.scaleY = animation.animatedValue as Float

        fullWeldeTorView.binding.secondScalingView.scaleX = animation.animatedValue as Float
        fullWeldeTorView.binding.secondScalingView.scaleY = animation.animatedValue as Float
    }
}
