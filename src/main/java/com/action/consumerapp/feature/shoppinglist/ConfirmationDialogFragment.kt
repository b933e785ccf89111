/*
 * Shows a confirmation dialog as Compose content inside a rounded Surface, reading its arguments
 * through navArgs and leaving the buttons to ConfirmDialogContent, which receives the fragment
 * itself. The caller supplies the confirm callback by assigning onConfirm before showing the
 * dialog.
 */
package com.action.consumerapp.feature.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.shoppinglist.ui.ConfirmationDialogFragmentArgs
import theme.Dimens

class ConfirmationDialogFragment : BaseDialogFragment() {
    /**
     * Stays null unless the caller assigns it.
     */
    var onConfirm: (() -> Unit)? = null
    internal val args: ConfirmationDialogFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            Surface(
                shape = RoundedCornerShape(Dimens.cornerRadius),
            ) {
                // Yes dismisses, then runs onConfirm; no only dismisses.
                ConfirmDialogContent(this@ConfirmationDialogFragment)()
            }
        }
    }
}
