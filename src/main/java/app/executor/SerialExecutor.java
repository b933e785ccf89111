package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import z.m0_2;

/**
 * Executor which runs tasks in FIFO order on the delegate executor, never running two tasks
 * concurrently.
 */
public final class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    // Current worker state, guarded by the queue lock:
    // 1 idle, 2 drainer being submitted, 3 drainer queued, 4 drainer running.
    public int state = 1;

    // Incremented each time the drainer starts running.
    public long runCount = 0;

    public final Executor delegate;

    public SerialExecutor(Executor executor) {

        executor.getClass(); // null check

        this.delegate = executor;
    }

    public final Drainer drainer = new Drainer();

    @Override
    public final void execute(Runnable r) {

        Task task;
        long oldRunCount;

        r.getClass(); // null check

        synchronized (this.queue) {

            // With a drainer queued or running, the task only joins the queue, and that drainer
            // will poll it.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(r);
                return;
            }

            oldRunCount = this.runCount;
            // Only a task that submits a drainer is wrapped, so a rejected submission can find and
            // remove its own entry.
            task = new Task(r);
            this.queue.add(task);
            this.state = 2;
        }

        try {
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error error) {

            synchronized (this.queue) {
                // In states 3 and 4 a drainer owns the queue, so the entry is left for it.
                boolean removed = (this.state == 1 || this.state == 2)
                        && this.queue.removeLastOccurrence(task);

                // a rejection is ignored only when a running drainer already took the task
                if (!(error instanceof RejectedExecutionException) || removed) {
                    throw error;
                }
            }

            return;
        }

        if (this.state != 2) {
            return;
        }

        synchronized (this.queue) {
            // Skip this if the drainer already started: runCount has moved on, and its state of 4
            // or 1 must not be overwritten with 3.
            if (this.runCount == oldRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    public final class Drainer implements Runnable {

        @Override
        public final void run() {
            try {
                this.drain();
            } catch (Error e) {

                // Resetting to idle lets the next execute submit a new drainer for any tasks still
                // queued.
                synchronized (queue) {

                    state = 1;
                }

                throw e;
            }
        }

        public final void drain() {

            boolean started = false;
            boolean interrupted = false;

            try {
                while (true) {

                    Runnable r1;

                    synchronized (SerialExecutor.this.queue) {
                        if (!started) {

                            if (state == 4) { // already running
                                return;
                            }

                            // execute compares runCount to learn whether its drainer has already
                            // started.
                            ++runCount;
                            state = 4;

                            started = true;
                        }

                        r1 = queue.poll();
                        if (r1 == null) {

                            state = 1;
                            return;
                        }
                    }

                    // clear interrupts left by earlier tasks and restore them when done
                    interrupted |= Thread.interrupted();

                    try {

                        r1.run();

                    } catch (RuntimeException e) {

                        // A task's RuntimeException is logged and the loop goes on; an Error ends
                        // draining.
                        m0_2.c("SequentialExecutor", "Exception while executing runnable " + r1, e);
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
