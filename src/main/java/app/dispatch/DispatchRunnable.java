/*
 * Runs one of six deferred actions picked by the type code, casting the target to the class that
 * branch needs. The branches include reopening the camera from a reopen task, reporting a
 * synchronized session as closed, firing a surface-release listener once, and scanning an
 * activity's clickable views to attach click tracking. In the scanning branch, ordinary exceptions
 * end the scan silently, and other throwables caught by its outer try are reported to CrashGuard.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import preview.SurfaceReleaseListener;
import privacy.SensitiveViewFilter;
import safety.CrashGuard;
import stub.RemovedTask;
import tracking.ActivityViewScanner;
import tracking.ClickTracker;
import tracking.ViewHierarchyHelper;
import viewtools.RootViewFinder;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ProductSearchViewModel.StateCallback.ReopenTask reopenTask = (ProductSearchViewModel.StateCallback.ReopenTask) target;
                // A cancelled task returns at once, so a reopen scheduled before cancellation
                // never touches the camera.
                if (reopenTask.cancelled) return;
                ok.AppUtils.checkState(null, reopenTask.this$1.this$0.state == 6);
                // shouldForceOpen picks between a forced open and a normal open; both calls pass
                // true.
                if (reopenTask.this$1.shouldForceOpen()) {
                    reopenTask.this$1.this$0.forceOpenCamera(true);
                } else {
                    reopenTask.this$1.this$0.openCamera(true);
                }
                return;
            case 1:
                SynchronizedSession session = (SynchronizedSession) target;
                session.notifyClosed(session);
                return;
            case 2:
                androidx.camera.core.s_2 useCase = (androidx.camera.core.s_2) target;
                androidx.camera.core.s_2.c_2 defaults = androidx.camera.core.s_2.s;
                useCase.B();
                return;
            case 3: {
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) target;
                androidx.camera.view.c_2.a_2 listener = implementation.g;
                // The listener is called at most once: the field is cleared after the call, so a
                // later run finds null and does nothing.
                if (listener != null) {
                    ((SurfaceReleaseListener) listener).a();
                    implementation.g = null;
                }
                return;
            }
            case 4:
                RemovedTask removedTask = (RemovedTask) target;
                throw null;
            default:
                ActivityViewScanner scanner = (ActivityViewScanner) target;
                HashMap observers = ActivityViewScanner.observers;
                // The whole scan is skipped while CrashGuard reports this class as crashing.
                if (CrashGuard.isCrashing(ActivityViewScanner.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(scanner, "this$0");
                    try {
                        int mode = RootViewFinder.mode;
                        View view = RootViewFinder.getRootView(scanner.activityRef.get());
                        Activity activity = scanner.activityRef.get();
                        // Either lookup can give null; the scan then stops without attaching
                        // anything.
                        if (view == null || activity == null) {
                            return;
                        }
                        Iterator it = ((ArrayList<View>) ViewHierarchyHelper.getClickableViews(view)).iterator();
                        while (it.hasNext()) {
                            View child = (View) it.next();
                            // Views flagged by SensitiveViewFilter are skipped before their text
                            // is read.
                            if (SensitiveViewFilter.isSensitive(child)) {
                                // continue loop
                            } else {
                                String text = ViewHierarchyHelper.getText(child);
                                // Only text of 1 to 300 characters qualifies: a button labelled
                                // "Add" (length 3) gets tracking, while an empty label or a
                                // 301-character text is skipped.
                                if (text.length() > 0 && text.length() <= 300) {
                                    HashSet attachedViews = ClickTracker.attachedViews;
                                    String activityName = activity.getLocalClassName();
                                    Intrinsics.checkNotNullExpressionValue(activityName, "activity.localClassName");
                                    ClickTracker.Companion.attach(child, view, activityName);
                                }
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable error) {
                    CrashGuard.reportCrash(ActivityViewScanner.class, error);
                    return;
                }
        }
    }
}
