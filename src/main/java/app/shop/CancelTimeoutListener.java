/*
 * A completion listener that, once its task finishes in any way, removes its key from the owner's
 * pendingRequests map and cancels the given scheduled future. The map is guarded by synchronizing
 * on itself. cancel(false) lets the future run to its end if it has already started, rather than
 * interrupting it.
 */
package app.shop;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CancelTimeoutListener implements OnCompleteListener {
    public final RpcClient owner;
    public final String key;
    public final ScheduledFuture timeoutTask;

    @Override
    public final void onComplete(Task task) {
        RpcClient client = this.owner;
        String requestKey = this.key;
        Future timeout = this.timeoutTask;
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(requestKey);
        }
        timeout.cancel(false);
    }

    public CancelTimeoutListener(RpcClient owner, String key, ScheduledFuture timeoutTask) {
        this.owner = owner;
        this.key = key;
        this.timeoutTask = timeoutTask;
    }
}
