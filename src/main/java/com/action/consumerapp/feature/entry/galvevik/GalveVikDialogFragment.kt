/*
 * Shows a dialog, drawn in Compose on a transparent window background, that offers login, register
 * or close, and reports each showing to analytics. The navigation arguments feed three places. The
 * dialog type goes to both the composable and, through Koin parameters, the view model. The
 * starting screen and component become a LoginRegisterStartingPoint for the tracking event and for
 * both the login and the register directions. Dismissal after login or register is delayed, while
 * close dismisses at once.
 */
package com.action.consumerapp.feature.entry.galvevik

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import dialog.BaseDialogFragment
import app.galvevik.GalveVikDialog
import app.galvevik.GalveVikDialogFragmentArgs
import app.galvevik.GalveVikViewModel
import app.galvevik.LoginRegisterDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import yr.k_2

class GalveVikDialogFragment : BaseDialogFragment() {
    /**
     * The delegate is lazy, so parametersOf reads startingArgs only on first use, in onStart, when
     * the fragment already has its arguments. startingArgs being declared later does not matter,
     * since that delegate is lazy too.
     */
    private val viewModel: GalveVikViewModel by viewModel {
        parametersOf(startingArgs.type)
    }

    val startingArgs: GalveVikDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inside apply, postDelayed is this ComposeView's own method, so the delayed dismiss is
        // posted through this view.
        return ComposeView(requireContext()).apply {
            setContent {
                // Register and login both post dismiss 200 ms later, so the call after it runs
                // first while the dialog is still showing. Login passes pageId 1 (the log-in
                // screen); register passes only the starting point. Close dismisses at once.
                GalveVikDialog(
                    type = startingArgs.type,
                    onLoginClick = {
                        postDelayed(::dismiss, 200)
                        k_2.o(
                            this@GalveVikDialogFragment,
                            LoginRegisterDirections.loginRegisterAction(
                                LoginRegisterStartingPoint(startingArgs.startingScreen, startingArgs.component),
                                1
                            )
                        )
                    },
                    onRegisterClick = {
                        postDelayed(::dismiss, 200)
                        k_2.o(
                            this@GalveVikDialogFragment,
                            LoginRegisterDirections.loginRegisterAction(
                                LoginRegisterStartingPoint(startingArgs.startingScreen, startingArgs.component)
                            )
                        )
                    },
                    onDismissClick = ::dismiss
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a dialog that comes back to the foreground tracks
        // ShowGalveVik again.
        viewModel.tracker.track(
            AnalyticsEvent.Action.ShowGalveVik(
                LoginRegisterStartingPoint(startingArgs.startingScreen, startingArgs.component)
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Replaces the window's default background with a transparent one, so only what the
        // composable draws is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
