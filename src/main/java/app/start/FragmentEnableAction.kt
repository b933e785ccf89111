package app.start

import com.action.consumerapp.feature.start.StartFragment

/**
 * Callable action that re-enables the given fragment's view model.
 */
class FragmentEnableAction(val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEnabled(true)
    }
}
