/*
 * Routes a view click to one of three actions picked by an integer kind fixed at construction,
 * with two untyped operands whose runtime types depend on that kind. Kind 0 passes a product's UI
 * model to a search suggestions listener. Kind 1 gives haptic feedback and forwards the click to a
 * heart animation. Any other kind runs a snackbar's action listener and then dismisses the
 * snackbar.
 */
package app.search4;

import android.view.View;

import com.action.consumerapp.feature.shoppinglist.heart.ProductDetailsHeartButton;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;

import app.flags.PerformFeedbackKt;
import yr.l_2;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Operands that don't match the kind fail with ClassCastException only when clicked, not when
     * constructed.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the first operand, then the kind, then the second
     * operand.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchSuggestionsView productSearchListener = (SearchSuggestionsView) this.first;
                SearchListItem.Product item = (SearchListItem.Product) this.second;
                l_2.f(productSearchListener, "$productSearchListener");
                l_2.f(item, "$item");
                // The listener receives the item's UI model, not the list item itself.
                productSearchListener.onProductClick(item.getUiModel());
                return;
            case 1:
                ProductDetailsHeartButton heartButton = (ProductDetailsHeartButton) this.first;
                LottieAnimationView animationView = (LottieAnimationView) this.second;
                l_2.f(heartButton, "this$0");
                l_2.f(animationView, "$animationView");
                PerformFeedbackKt.performFeedback(heartButton, 1);
                // Forwards the tap to the animation view after the haptic feedback.
                animationView.performClick();
                return;
            default:
                Snackbar snackbar = (Snackbar) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                // A null snackbar throws NullPointerException here, before the caller's listener
                // can run.
                snackbar.getClass();
                // The caller's listener gets the same view before the snackbar is dismissed.
                listener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }
}
