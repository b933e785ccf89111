/*
 * Stand-in for androidx.viewbinding:viewbinding, which the registry does not serve. Written from
 * what the app's binding classes and their callers need: a binding hands out its root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
