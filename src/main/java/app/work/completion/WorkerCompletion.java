/*
 * Runnable that, while holding worker.z, checks worker.A and then calls either worker.B.i with a
 * new ListenableWorker.a_2.b_2 or worker.B.k with the completer given at construction.
 */
package app.work.completion;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerCompletion implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final cn.a_2 completer;

    public WorkerCompletion(ConstraintTrackingWorker worker, cn.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holding the lock makes the check of A and the call on B one step against other code
        // synchronized on z.
        synchronized (worker.z) {
            if (worker.A) {
                worker.B.i(new ListenableWorker.a_2.b_2());
            } else {
                worker.B.k(completer);
            }
        }
    }
}
