/*
 * Receives a string result through Android's ValueCallback and shows it as a short toast over the
 * web screen, but only when showToast is true.
 */
package app.feature.feedback;

import android.webkit.ValueCallback;
import android.widget.Toast;

import com.action.consumerapp.oblanor.OblanorWeb;

import yr.Intrinsics;

public final class OblanorToastCallback implements ValueCallback<String> {
    public final boolean showToast;
    public final OblanorWeb web;

    public OblanorToastCallback(OblanorWeb oblanorWeb) {
        // Fixed to false here, so instances built with this constructor never reach the toast.
        this.showToast = false;
        this.web = oblanorWeb;
    }

    @Override
    public final void onReceiveValue(String obj) {
        boolean show = this.showToast;
        OblanorWeb oblanorWeb = this.web;
        String str = (String) obj;
        OblanorWeb.Companion companion = OblanorWeb.Companion;
        Intrinsics.f(oblanorWeb, "this$0");
        if (show) {
            // Concatenating with the empty string makes a null result show as the text null, and
            // duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(oblanorWeb, "" + str, 0).show();
        }
    }
}
