/*
 * Dispatches a view click on a kind code fixed at construction. Kind 0 runs a search header's
 * view-all-results callback, and kind 1 dismisses an HTML bottom sheet. Any other value dismisses
 * a plain bottom sheet dialog.
 */
package app.search4;

import android.view.View;

import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import yr.l_2;

public final class ViewClickAdapter implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must match the kind, or the cast fails with ClassCastException on click.
     */
    public final Object target;

    /**
     * Takes the kind before the target, the reverse of ClickDispatcher's argument order.
     */
    public ViewClickAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchListItem.Header headerItem = (SearchListItem.Header) this.target;
                l_2.f(headerItem, "$item");
                headerItem.getOnViewAllResultsClick().invoke();
                return;
            case 1:
                HtmlBottomSheetDialogFragment fragment = (HtmlBottomSheetDialogFragment) this.target;
                HtmlBottomSheetDialogFragment.Companion companion = HtmlBottomSheetDialogFragment.Companion;
                l_2.f(fragment, "this$0");
                fragment.dismiss();
                return;
            // Any kind other than 0 or 1 treats target as a bottom sheet dialog.
            default:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) this.target;
                l_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
