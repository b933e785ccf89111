package app.shoppinglist

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.action.consumerapp.domain.repository.shoppinglist.MutateShoppingListWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean

class ShoppingListMutator(private val workManager: WorkManager) {
    private val timeoutMillis = 3000L

    // The collection below never ends, so it runs here rather than suspending its first caller.
    private val scope = CoroutineScope(Dispatchers.Main)

    // Conflated: only the latest pending mutation request is kept until it is processed.
    private val mutationChannel = Channel<MutationRequest>(Channel.CONFLATED)

    // Used to ensure the mutation processing started only once.
    // Don't set it to false under any conditions to avoid starting this logic over and over again.
    private val mutationStarted = AtomicBoolean(false)

    suspend fun mutateShoppingList() {
        // Sending before the started check keeps every call's request in the channel. A conflated
        // send never suspends.
        mutationChannel.send(MutationRequest)
        // Only the first caller starts the collection below. Later callers only signal. Every
        // caller returns.
        if (mutationStarted.getAndSet(true)) {
            return
        }
        mutationChannel.consumeAsFlow()
            .collectLatestByTimeWithIdle(timeoutMillis)
            .onEach {
                val task = OneTimeWorkRequest.Builder(MutateShoppingListWorker::class.java)
                    .addTag("PatchShoppingListWorker")
                    .build()
                workManager.enqueue(task)
            }
            .launchIn(scope)
    }

    object MutationRequest
}
