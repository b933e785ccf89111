package app.executor;

/**
 * Runs after the first find pending already null and remove nothing.
 */
public final class CancelCallbackTask implements Runnable {

    public final HandlerExecutor.ScheduledTask.CompleterResolver holder;

    public CancelCallbackTask(HandlerExecutor.ScheduledTask.CompleterResolver holder) {

        this.holder = holder;
    }

    @Override
    public final void run() {

        // only the caller that clears the pending completer removes the scheduled callback
        if (this.holder.this$0.pending.getAndSet(null) != null) {

            HandlerExecutor.ScheduledTask.CompleterResolver resolver = this.holder;

            resolver.val$t.removeCallbacks(resolver.this$0);
        }
    }
}
