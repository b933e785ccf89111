/*
 * Asks the fragment's stamp view model to load the stamp card, passing true.
 */
package app.weldetor

import com.action.consumerapp.feature.weldetor.WeldeTorFragment

internal class WeldeTorSetLoadingAction(private val fragment: WeldeTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.stampViewModel.loadWeldeTor(true)
    }
}
