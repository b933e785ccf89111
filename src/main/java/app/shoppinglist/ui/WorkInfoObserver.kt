/*
 * Reduces a list of WorkManager job statuses to one sync state and publishes it through the given
 * MediatorLiveData. It reads the view model's current items to tell a first load apart from a
 * background update.
 */
package app.shoppinglist.ui

import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import app.shoppinglist.ui.ShoppingListViewModel.SyncState

class WorkInfoObserver(
    private val liveData: MediatorLiveData<SyncState>,
    private val viewModel: ShoppingListViewModel
) : (List<WorkInfo>) -> Unit {

    override fun invoke(workInfos: List<WorkInfo>) {
        // The state stays IDLE when no active job matches either rule below.
        var state = SyncState.IDLE

        // Only blocked, enqueued or running work counts as active
        val activeWorks = workInfos.filter {
            it.state == WorkInfo.State.BLOCKED || it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
        }

        when {
            // This rule is checked first. An active patch or product-refresh job reports UPDATING,
            // even when a fetch is also running on an empty list.
            activeWorks.any { it.tags.any { tag -> tag == "PatchShoppingListWorker" || tag == "forceLatestProductInformation" } } -> {
                state = SyncState.UPDATING
            }
            // LOADING applies only while no items are held. A fetch over an existing list leaves
            // the state IDLE.
            viewModel.shoppingListItems.isEmpty() && activeWorks.any { "GetShoppingListWorker" in it.tags }  -> {
                state = SyncState.LOADING
            }
        }

        // The value is assigned on every call, even when it has not changed. Setting LiveData's
        // value this way requires the main thread.
        liveData.value = state
    }
}
