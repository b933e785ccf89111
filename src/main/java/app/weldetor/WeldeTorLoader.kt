/*
 * Used as a no-argument callback; each call launches `reloadRewards()` in the stamp view model's
 * scope, so the work is cancelled when that view model is cleared.
 */
package app.weldetor

import androidx.lifecycle.viewModelScope

import com.action.consumerapp.feature.weldetor.WeldeTorFragment

import kotlinx.coroutines.launch

class WeldeTorLoader(private val fragment: WeldeTorFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.stampViewModel
        viewModel.viewModelScope.launch {
            viewModel.reloadRewards()
        }
    }
}
