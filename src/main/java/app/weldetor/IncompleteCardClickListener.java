/*
 * Invokes a stored Function0 on click. Both branches chosen by $r8$classId pass it to yr.l_2.f and
 * then invoke it, differing only in the label string given to that call.
 */
package app.weldetor;

import android.view.View;

import com.action.consumerapp.feature.weldetor.IncompleteWeldeTorView;

public final class IncompleteCardClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 f$0;

    public IncompleteCardClickListener(int i, kotlin.jvm.functions.Function0 function0) {
        this.$r8$classId = i;
        this.f$0 = function0;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 0 falls to the default branch, so ids 1 and 9 behave alike.
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function0 callback = this.f$0;
                yr.l_2.f(callback, "$onFeedbackClick");
                callback.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 onClick = this.f$0;
                yr.l_2.f(onClick, "$onClickListener");
                onClick.invoke();
                return;
        }
    }
}
