/*
 * Holds the URL use case, tracker and screen name for the bottom sheet. externalUrl is the same
 * LiveData as mutableExternalUrl but typed read-only, and it has no value until one is set.
 */
package app.renvevel

import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.link.GetExternalUrlUseCase

class RenveVelViewModel(
    val getExternalUrlUseCase: GetExternalUrlUseCase,
    val tracker: AnalyticsTracker2,
    val screenName: String,
) : ViewModel() {
    val mutableExternalUrl: MutableLiveData<String> = MutableLiveData()
    val externalUrl: LiveData<String> = mutableExternalUrl
}
