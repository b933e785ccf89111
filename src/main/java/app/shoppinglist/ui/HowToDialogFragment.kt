/*
 * Shows a dismissible dialog of three how-to instructions with emphasized text. If the system
 * animator duration scale is 0, it shows a static layout. Otherwise it loops through the steps:
 * each one fades its text in, plays most of its frame range, fades the text out, plays the last
 * frames, then starts the next step from the animation end callback. Callers may set
 * onDismissCallback to hear about dismissal.
 */
package app.shoppinglist.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.shoppinglist3.doOnAnimationEnd
import base.BaseDialogFragment
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentShoppingListHowToDialogBinding
import textstyle.setEmphasis
import by.kirich1409.viewbindingdelegate.viewBinding
class HowToDialogFragment : BaseDialogFragment() {

    private val binding by viewBinding<FragmentShoppingListHowToDialogBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shopping_list_how_to_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.dismissButton.setOnClickListener { dismiss() }

        binding.howToInstructionsStep1.setEmphasis(R.string.shopping_list_how_to_instruction_1_emphasis)
        binding.howToInstructionsStep2.setEmphasis(R.string.shopping_list_how_to_instruction_2_emphasis)
        binding.howToInstructionsStep3.setEmphasis(R.string.shopping_list_how_to_instruction_3_emphasis)

        // Reads the global animator duration scale, defaulting to 1 if it is unset; 0 means the
        // user turned animations off.
        val scale = Settings.Global.getFloat(requireContext().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        if (scale == 0f) {
            binding.howToAnimationsDisabled.visibility = View.VISIBLE
            binding.howToAnimationsOn.visibility = View.GONE
        } else {
            showAnimationStep(0)
        }

        // Clears the window's default background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Frame ranges are contiguous: 0–222, 223–408 and 409–612. Text views are lambdas because this
     * list is built with the fragment, before the binding has a view.
     */
    private val animationSteps = listOf(
        AnimationStep({ binding.howToInstructionsStep1 }, 0, 222),
        AnimationStep({ binding.howToInstructionsStep2 }, 223, 408),
        AnimationStep({ binding.howToInstructionsStep3 }, 409, 612),
    )

    data class AnimationStep(
        val textView: () -> TextView,
        val minFrame: Int,
        val maxFrame: Int,
    )

    // Each step plays in two segments; the step's text fades out between them.
    private fun showAnimationStep(step: Int) {
        val animationStep = animationSteps[step]

        animationStep.textView.invoke()
            .animate()
            .alpha(1f)
            .setDuration(100)
            .start()

        // Holds back the last 7 frames for the second segment; for step 1 that plays frames 0–215,
        // then 216–222 after the fade-out.
        val animationEnd = animationStep.maxFrame - 7
        with(binding.howToAnimation) {
            setMinAndMaxFrame(animationStep.minFrame, animationEnd)
            playAnimation()
        }
        binding.howToAnimation.doOnAnimationEnd {
            animationStep.textView.invoke()
                .animate()
                .alpha(0f)
                .setDuration(100)
                .start()
            setMinAndMaxFrame(animationEnd + 1, animationStep.maxFrame)
            playAnimation()
            doOnAnimationEnd {
                // After the last step, index 2, it restarts at step 0, so the animation repeats.
                if (step == animationSteps.lastIndex) {
                    showAnimationStep(0)
                } else {
                    showAnimationStep(step + 1)
                }
            }
        }
    }

    var onDismissCallback: ((DialogInterface) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(dialog)
    }

    companion object
}
