/*
 * Applies a loaded Lottie composition to a product button's animation view and wires up its
 * accessibility text, accessibility action and click handling. When the view is not already
 * running an animation for the same tag, it is reset and the composition applied at once at 1.5x
 * speed. The selected flag picks the selected or unselected strings and is also passed to the
 * click listener.
 */
package app.shoppinglist3;

import android.content.Context;

import com.action.consumerapp.R;
import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import kotlin.jvm.functions.Function1;

import yr.Intrinsics;

public final class CompositionResultListener implements LottieListener<LottieComposition> {

    /**
     * Stored on the view as its tag, so a later result can tell whether the running animation
     * belongs to the same tag.
     */
    public final String tag;
    public final Context context;
    public final boolean selected;
    public final LottieAnimationView animationView;
    public final Function1 onAnimationViewClick;

    public CompositionResultListener(LottieAnimationView animationView, String tag, boolean selected, Context context, Function1 onAnimationViewClick) {
        this.animationView = animationView;
        this.tag = tag;
        this.selected = selected;
        this.context = context;
        this.onAnimationViewClick = onAnimationViewClick;
    }

    @Override
    public final void onResult(LottieComposition result) {
        LottieComposition lottieComposition = (LottieComposition) result;
        LottieAnimationView lottieAnimationView = this.animationView;
        String tag = this.tag;
        boolean selected = this.selected;
        Context context = this.context;
        Function1 onAnimationViewClick = this.onAnimationViewClick;

        Intrinsics.f(lottieAnimationView, "$animationView");

        Intrinsics.f(tag, "$tag");

        Intrinsics.f(context, "$context");

        Intrinsics.f(onAnimationViewClick, "$onAnimationViewClick");

        // A running animation for the same tag gets the new composition handed over instead of being restarted
        boolean animating = lottieAnimationView.isAnimating();
        if (animating && Intrinsics.a(lottieAnimationView.getTag(), tag)) {
            LottieCompositionLoader.CompositionApplier compositionApplier = new LottieCompositionLoader.CompositionApplier(lottieAnimationView, lottieComposition);
            LottieAnimationViewExtKt.doOnAnimationEnd(lottieAnimationView, compositionApplier);
        } else {
            // Any playing animation is stopped so the new composition starts from progress zero;
            // the tag is set last, marking the view as showing this tag for the next result.
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setComposition(lottieComposition);
            lottieAnimationView.setSpeed(1.5f);
            lottieAnimationView.setProgress(0.0f);
            lottieAnimationView.setTag(tag);
        }


        // The selected flag chooses both the spoken description and the accessibility action
        // label, so the two always describe the same state.
        if (selected) {
            lottieAnimationView.setContentDescription(context.getString(R.string.shopping_list_button_selected_a11y_description));
            lottieAnimationView.setAccessibilityDelegate(new AccessibilityActionDelegate(lottieAnimationView, R.string.shopping_list_button_selected_a11y_action));
        } else {
            lottieAnimationView.setContentDescription(context.getString(R.string.shopping_list_button_unselected_a11y_description));
            lottieAnimationView.setAccessibilityDelegate(new AccessibilityActionDelegate(lottieAnimationView, R.string.shopping_list_button_unselected_a11y_action));
        }




        // The click listener is replaced on every result, so a click passes on the composition
        // from the latest result even while a handover is still pending.
        lottieAnimationView.setOnClickListener(new ProductButtonClickListener(selected, context, onAnimationViewClick, lottieComposition));

    }
}
