/*
 * Adapts one target object to several single-method callback interfaces. Each method casts
 * `target` to the type it needs and delegates to it. Only `f` reads `tag`, which picks the target
 * type that receives the completer and the description string returned. A method called on an
 * instance whose target has another type fails at its cast.
 */
package app.callbacks;

import androidx.camera.core.impl.DeferrableSurface;

import e0.j;

import f1.e3_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.dispatch.n_2;
import app.dispatch.r_2;

import yn.n0_2;

/**
 * Shared implementation of several single-method callbacks; {@code tag} selects
 * which completer is attached in {@link #f}.
 */
public final class CallbackAdapter implements
        androidx.activity.result.b_2,
        i3.b_2.c_2,
        dm.g_2.b_2,
        dm.g_2.a_2,
        xj.a_2.a_3,
        il.a_2 {

    /**
     * Read only by `f`. Tags 1, 2 and 3 pick explicit branches, and any other value, including 0,
     * falls to the default branch.
     */
    public final int tag;
    /**
     * Cast to a different type in each method, so its runtime type must match the method actually
     * invoked.
     */
    public final Object target;

    public CallbackAdapter(int selectTag, Object target) {

        this.tag = selectTag;
        this.target = target;
    }

    /// forwards the result to the callback currently held in the state
    @Override
    public final void a(Object param) {

        // The state's current value is read at each call, so replacing that value redirects later
        // results without rebuilding the adapter.
        e3_2 info = (e3_2)this.target;
        xr.l_2 info2 = (xr.l_2)info.getValue();
        info2.invoke(param);
    }

    @Override
    public final Object e(il.g_2 task) {

        il.h_2 source = (il.h_2) this.target;
        ExecutorService executor = n0_2.a;

        // On success the task's result goes to `d`. Otherwise its exception goes to `c`, so the
        // source is completed exactly one way.
        if (task.m()) {

            source.d(task.i());
        }
        else {

            Exception error = task.h();
            // A failed task with no exception throws `NullPointerException` here instead of
            // passing null to `c`.
            Objects.requireNonNull(error);

            source.c(error);
        }

        return null;
    }

    @Override
    public final Object execute() {

        wj.d_2 task = (wj.d_2)this.target;

        return task.t();
    }

    @Override
    public final String f(i3.b_2.a_2 completer) {

        switch (this.tag) {

            case 1:
            {
                r_2 session = (r_2)this.target;

                // The completer is handed to the session's own executor rather than stored, so the
                // work runs on that executor, not on the caller's thread.
                session.c.execute(new n_2(session, 0, completer));

                return "updateSessionConfigAsync";
            }

            case 2:
            {
                t.n0_2.e_2 resultListener = (t.n0_2.e_2)target;
                resultListener.a = completer;

                return "waitFor3AResult";
            }

            case 3: // DeferrableSurface
            {
                DeferrableSurface surface = (DeferrableSurface)target;
                // The completer is stored under the surface's lock, so readers holding that lock
                // see it consistently.
                synchronized (surface.a) {

                    surface.d = completer;
                }

                // The description includes the surface's `toString`, so each surface yields a
                // distinct label.
                return "DeferrableSurface-termination(" + target + ")";
            }

            default:
            {
                j processor = (j)target;
                synchronized (processor.b) {

                    processor.i = completer;
                }

                return "YuvToJpegProcessor-close";
            }

        }
    }
}
