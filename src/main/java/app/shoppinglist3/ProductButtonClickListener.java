/*
 * Handles a click on a product button. It announces through accessibility whether the product was
 * removed or added, then passes the button's composition to the click callback. The message
 * depends on the selected flag captured when the listener was built: a selected button announces
 * removal, an unselected one announces addition.
 */
package app.shoppinglist3;

import android.content.Context;
import android.view.View;

import com.action.consumerapp.R;

import com.airbnb.lottie.LottieComposition;

import kotlin.jvm.functions.Function1;

import yr.Intrinsics;

public final class ProductButtonClickListener implements View.OnClickListener {

    public final boolean selected;
    public final Context context;
    public final Function1 onAnimationViewClick;
    public final LottieComposition composition;

    public ProductButtonClickListener(boolean selected, Context context, Function1 onAnimationViewClick, LottieComposition composition) {
        this.selected = selected;
        this.context = context;
        this.onAnimationViewClick = onAnimationViewClick;
        this.composition = composition;
    }

    @Override
    public final void onClick(View view) {
        boolean selected = this.selected;
        Context context = this.context;
        Function1 onAnimationViewClick = this.onAnimationViewClick;
        LottieComposition lottieComposition = this.composition;

        Intrinsics.f(context, "$context");

        Intrinsics.f(onAnimationViewClick, "$onAnimationViewClick");

        String string = context.getString(selected ? R.string.shopping_list_button_a11y_product_removed : R.string.shopping_list_button_a11y_product_added);
        // The announcement uses the selected value captured at construction, not any state the
        // callback changes afterwards.
        view.announceForAccessibility(string);
        Intrinsics.e(lottieComposition, "composition");
        onAnimationViewClick.invoke(lottieComposition);
    }
}
