package app.start

import com.action.consumerapp.feature.start.StartFragment

/**
 * Retry of the start screen's error page: loads the home page again.
 */
class FragmentEnableAction(val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
