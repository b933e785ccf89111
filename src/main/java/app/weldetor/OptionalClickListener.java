/*
 * Calls a stored Function0 when the view is clicked. $r8$classId, fixed at construction, decides
 * whether a null callback is allowed.
 */
package app.weldetor;

import android.view.View;

import com.action.consumerapp.feature.weldetor.FullWeldeTorView;

public final class OptionalClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 f$0;

    public OptionalClickListener(int i, kotlin.jvm.functions.Function0 function0) {
        this.$r8$classId = i;
        this.f$0 = function0;
    }

    @Override
    public final void onClick(View view) {
        // With id 0 the callback is given to yr.l_2.f and invoked. Any other id reaches the
        // default branch.
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function0 callback = this.f$0;
                yr.l_2.f(callback, "$onFeedbackClick");
                callback.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 callback2 = this.f$0;
                // A null callback is skipped here, so a click with, say, id 1 and no callback is
                // simply ignored.
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
        }
    }
}
