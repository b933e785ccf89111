/*
 * Hosts the login screen as Compose content built in code rather than from a layout, passing
 * navigation arguments in as initial state and turning each screen callback into a navigation
 * action, a back press or an event. The view model is scoped to the activity, so the login event
 * reaches whatever shares that activity instead of being handled here.
 */
package com.action.consumerapp.feature.entry.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.clicklisteners.EntryResultViewModel
import app.events.triggerEvent
import app.login2.LoginDirections
import app.login2.LoginFragmentArgs
import app.login2.LoginScreen
import app.setup.LoginRegisterDirections
import analytics2.AnalyticsEvent.Screen
import analytics2.SurveyTracker
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginFragment : Fragment() {

    private val navigator = SurveyTracker()
    private val viewModel: EntryResultViewModel by activityViewModel()
    private val args: LoginFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // A missing email arrives as an empty string; back goes through the activity's
            // dispatcher so registered back callbacks run as for a system back; register forwards
            // the starting point and navigation button; the login and email-confirmed callbacks
            // carry the user's email to the check-inbox (resend verification) and forgot-password
            // destinations.
            LoginScreen(
                navigationButton = args.initialNavigationButton,
                initialEmail = args.email.orEmpty(),
                startingPoint = args.startingPoint,
                onNavigateBack = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                onRegisterClick = {
                    findNavController().navigate(
                        LoginRegisterDirections.RegisterWithEmailAction(
                            args.startingPoint,
                            args.initialNavigationButton
                        )
                    )
                },
                onLoginClick = { userCredentials ->
                    findNavController().navigate(
                        LoginDirections.CheckInboxAction(
                            userCredentials.email,
                            EmailConfirmationFlow.RESEND_VERIFICATION_EMAIL
                        )
                    )
                },
                onEmailConfirmed = { email ->
                    findNavController().navigate(LoginDirections.ForgotPasswordAction(email))
                },
                onLoggedIn = {
                    triggerEvent(viewModel.loginClicked)
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, so a return to this screen counts again.
        navigate(Screen.LoginEmail, null)
    }

    // Reports the screen view to the tracker
    fun navigate(screen: Screen, fragment: Fragment?) {
        navigator.track(screen, fragment)
    }
}
