/*
 * Back-click callback for the product list that moves one level up the fragment's navigation
 * graph.
 */
package com.action.consumerapp.feature.plp

import androidx.navigation.fragment.findNavController

class CalvaTorRetryAction(private val fragment: CalvaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
