/*
 * Reports on each global layout whether the bottom navigation should be shown. It compares the
 * root view's height with the visible window frame of a weakly held view and passes the answer to
 * the callback as a Boolean. Once the view has been collected, nothing is reported.
 */
package app.shoppinglist3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import yr.Intrinsics;
import yr.k_2;

public final class BottomNavigationVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Held weakly so this listener does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    public final WeakReference weakView;
    public final Function1 showBottomNavigation;

    public BottomNavigationVisibilityListener(WeakReference weakReference, Function1 showBottomNavigation) {
        this.weakView = weakReference;
        this.showBottomNavigation = showBottomNavigation;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Reference weakView = this.weakView;
        Function1 showBottomNavigation = this.showBottomNavigation;

        Intrinsics.f(weakView, "$weakView");

        Intrinsics.f(showBottomNavigation, "$showBottomNavigation");
        View view = (View) weakView.get();
        if (view != null) {
            Rect rect = new Rect();
            // For example, a root height of 2000 with a visible frame from 0 to 1200 leaves 800
            // hidden, which gives false unless the k_2.m(100) threshold exceeds 800.
            view.getWindowVisibleDisplayFrame(rect);
            // Show the navigation only while the hidden part of the root view stays small
            showBottomNavigation.invoke(Boolean.valueOf(view.getRootView().getHeight() - (rect.bottom - rect.top) < k_2.m(100)));
        }
    }
}
