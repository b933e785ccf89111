package app.search4;

import android.view.View;

import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetDialogFragment;

import dj.k_2;
import yr.l_2;

/**
 * One listener class for several views. kind picks the branch and fixes target's type, so both
 * must be set together.
 */
public final class ViewClickAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A target that doesn't match its kind fails here with ClassCastException.
                SearchListItem.HeaderItem headerItem = (SearchListItem.HeaderItem) this.target;
                l_2.f(headerItem, "$item");
                headerItem.onViewAllResultsClick.invoke();
                return;
            case 1:
                HtmlBottomSheetDialogFragment fragment = (HtmlBottomSheetDialogFragment) this.target;
                HtmlBottomSheetDialogFragment.Companion companion = HtmlBottomSheetDialogFragment.Companion;
                l_2.f(fragment, "this$0");
                fragment.b0();
                return;
            // Any kind other than 0 or 1 treats target as k_2.
            default:
                k_2 dialog = (k_2) this.target;
                int i = k_2.T0;
                l_2.f(dialog, "this$0");
                dialog.k0();
                return;
        }
    }
}
