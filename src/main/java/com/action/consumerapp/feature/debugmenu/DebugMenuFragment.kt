/*
 * Shows DebugMenuScreen in a ComposeView that the fragment returns as its whole view, and wires
 * the screen's back action to the nav controller.
 */
package com.action.consumerapp.feature.debugmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.debugmenu2.DebugMenuScreen

/** The debug menu of My Action (debugMenuAction). */
class DebugMenuFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Back is handled by the nav controller, so it returns to the destination that opened this
        // one.
        setContent { DebugMenuScreen(onBackClick = { findNavController().navigateUp() }) }
    }
}
