/*
 * Holds a live-data value of Result objects, each carrying a value or an error, and observers that
 * forward each delivered Result to a consumer on a chosen executor. DispatchRunnable type 0 swaps
 * these observers on liveData.
 */
package app.support;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableResult<T> {
    public final androidx.lifecycle.z_2<Result<T>> liveData = new androidx.lifecycle.z_2<>();
    public final HashMap observers = new HashMap();

    public static final class Result<T> {
        public final Throwable error;
        public final T value;

        /**
         * The error stays null here, so toString always takes the value branch for Results built
         * this way.
         */
        public Result(a0.u_2.a_2 value) {
            this.error = null;
            this.value = (T) value;
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.b_2.c("[Result: <");
            Throwable th = this.error;
            return androidx.activity.e_2.b(builder,
                    th == null ? android.support.v4.media.b_2.c("Value: ").append(this.value).toString()
                    : android.support.v4.media.b_2.c("Error: ").append(th).toString(), ">]");
        }
    }

    public static final class ResultObserver<T> implements androidx.lifecycle.a0_2 {
        public final Executor executor;
        public final ResultConsumer<? super T> observer;
        public final AtomicBoolean started = new AtomicBoolean(true);

        public ResultObserver(Executor executor, androidx.camera.view.a_2 consumer) {
            this.executor = executor;
            this.observer = (ResultConsumer<? super T>) consumer;
        }

        @Override
        public final void a(Object obj) {
            Result result = (Result) obj;
            this.executor.execute(new u.x_2(this, 1, result));
        }
    }
}
