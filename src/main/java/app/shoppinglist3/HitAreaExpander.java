/*
 * Enlarges the touch area of a text view by setting a TouchDelegate on its parent. The delegate's
 * rectangle is the view's hit rectangle grown by extraPadding on all four sides.
 */
package app.shoppinglist3;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import yr.Intrinsics;

public final class HitAreaExpander implements Runnable {

    public final View target;
    public final int extraPadding;
    public final View parent;

    public HitAreaExpander(TextView textView, View view, int extraPadding) {
        this.target = textView;
        this.extraPadding = extraPadding;
        this.parent = view;
    }

    @Override
    public final void run() {
        View viewIncreaseHitArea = this.target;
        int increaseHitArea_extra = this.extraPadding;
        View view = this.parent;

        Intrinsics.f(viewIncreaseHitArea, "$this_increaseHitArea");

        Intrinsics.f(view, "$parent");

        // getHitRect gives coordinates in the parent's space, which is what the parent's
        // TouchDelegate uses; for a hit rect of 10,20 to 110,60 with extraPadding 8, the delegate
        // covers 2,12 to 118,68.
        Rect rect = new Rect();
        viewIncreaseHitArea.getHitRect(rect);

        rect.top -= increaseHitArea_extra;

        rect.left -= increaseHitArea_extra;

        rect.bottom += increaseHitArea_extra;

        rect.right += increaseHitArea_extra;

        view.setTouchDelegate(new TouchDelegate(rect, viewIncreaseHitArea));
    }
}
