/*
 * Wraps going back from a MenuFragment as a plain function: invoking it navigates up through that
 * fragment's NavController.
 */
package com.action.consumerapp.feature.settings

import androidx.navigation.fragment.findNavController

class NavigateUpAction(
    private val fragment: MenuFragment,
): () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
