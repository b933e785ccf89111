/*
 * Copies the animator's "percentage" value into the progress view and invalidates the view so each
 * frame redraws. The animator must provide a Float under that name.
 */
package app.ui.recycler

import android.animation.ValueAnimator
import com.action.consumerapp.view.CircularProgressView

class PercentageAnimatorListener(
    private val view: CircularProgressView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val percent = animation.getAnimatedValue("percentage") as Float
        view.percentage = percent
        view.invalidate()
    }
}
