/*
 * Runs the login and registration flows end to end under Robolectric. Screens open through
 * LoginRegisterActivity, forms are filled through the real views, and results are checked on the
 * navigation state, in Koin's repositories and in the server's data: accounts, registered devices
 * and sent mails. Each test gets a fresh application and Koin graph, but the server's data lives
 * on across tests, so tests use new addresses or compare mail counts before and after.
 */
package com.action.consumerapp

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.account.LoginUseCase
import app.account.LogoutUseCase2
import app.login.LoginCredentials
import app.login.LoginState
import app.login2.LoginViewModel
import app.profile2.SessionState
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import app.repository.notification.NotificationRepository
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.onboarding.OnboardingActivity
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.view.input.InputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5-J9, J27: the log-in and register screens, log in, register, check inbox, forgot password, log out. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule
    val host = AppHost()

    /**
     * These are getters, not stored values, since each test creates a new application and Koin and
     * they have to be looked up when used.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    /**
     * Used both to open the screens and in every logIn call.
     */
    private val startingPoint = LoginRegisterStartingPoint(LoginRegisterStartingScreen.ONBOARDING, null)

    /** Opens LoginRegisterActivity the way onboarding's buttons do. */
    private fun openLoginRegister(pageId: Int): NavHostFragment {
        // This activity is only created, not resumed; it serves as the context that createIntent
        // needs.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).create().get()
        val intent = LoginRegisterActivity.createIntent(onboarding, startingPoint, TopBarNavigationButton.BACK, pageId)
        // setup() goes through create, start and resume, so the nav host can inflate its start
        // destination.
        val activity = Robolectric.buildActivity(LoginRegisterActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper, such as fragment transactions, before the host
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Refers to the fragment showing now; !! and requireView fail at once when nothing is shown
     * yet.
     */
    private val NavHostFragment.screen: View get() = childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * This is null until the nav graph is set.
     */
    private fun NavHostFragment.destination() = navController.currentDestination?.id

    /**
     * Counts outbox mails by recipient, ignoring case, and by exact subject, reading while holding
     * the lock on data that every server read in this class uses.
     */
    private fun mails(to: String, subject: String) =
        synchronized(AppHost.server.data) { AppHost.server.data.outbox.count { it.to.equals(to, true) && it.subject == subject } }

    private fun logIn(email: String, password: String = PASSWORD): LoginViewModel {
        val viewModel = koin.get<LoginViewModel>()
        viewModel.logIn(email, password, startingPoint)
        // Returns once the state has left Dismissed, either as Submitting or as an Error, which
        // the tests below tell apart.
        idleUntil { viewModel.uiState.value != LoginState.Dismissed }
        return viewModel
    }

    @Test
    fun pageIdOneOpensTheLoginScreenAndAnyOtherTheRegisterScreen() {
        // pageId 1 opens the login screen, and 0 stands for every other value.
        assertEquals(R.id.loginFragment, openLoginRegister(pageId = 1).destination())
        assertEquals(R.id.registerWithEmailFragment, openLoginRegister(pageId = 0).destination())
    }

    @Test
    fun aKnownAccountLogsInAndItsProfileLoads() {
        val viewModel = logIn("anna@example.com")
        // After a successful login the view model stays in Submitting, so the outcome is read from
        // the repositories.
        assertEquals(LoginState.Submitting, viewModel.uiState.value)
        assertTrue(koin.get<AuthenticationRepository>().checkLoggedIn())
        // The profile has to be loaded by the time logIn returns; this account's first name is
        // Anna.
        val profile = koin.get<AccountRepository>().profileState.value
        assertEquals("Anna", (profile as SessionState.LoggedInWithProfile).profile.firstName)
    }

    @Test
    fun aWrongPasswordShowsTheInvalidLoginMessage() {
        val viewModel = logIn("anna@example.com", password = "Wrong12345!")
        // The error carries the message resource and no button resource.
        assertEquals(LoginState.Error(R.string.login_error_message, null), viewModel.uiState.value)
        // A rejected password must not leave a session behind.
        assertFalse(koin.get<AuthenticationRepository>().checkLoggedIn())
    }

    @Test
    fun anUnverifiedAccountOffersToResendTheVerificationMail() {
        val viewModel = logIn("ben@example.com")
        assertEquals(
            LoginState.Error(R.string.login_error_pending_verification_text, R.string.login_error_pending_verification_button),
            viewModel.uiState.value,
        )
        // Counted first, because other tests in the class share the server's outbox.
        val before = mails("ben@example.com", "Verify your account")
        viewModel.onResendVerificationEmailClick(LoginCredentials("ben@example.com", PASSWORD))
        // Waits for the mail to be sent, and the next line checks that exactly one was added.
        idleUntil { mails("ben@example.com", "Verify your account") > before }
        assertEquals(before + 1, mails("ben@example.com", "Verify your account"))
    }

    /** Fills the register form and submits it, as a user does. */
    private fun submitRegistration(email: String): NavHostFragment {
        // Opens the register form, since pageId 0 is not 1.
        val nav = openLoginRegister(pageId = 0)
        with(nav.screen) {
            // Every field is filled through its InputField, as typing would fill it.
            findViewById<InputField>(R.id.register_with_email_first_name_input).setText("Fay")
            findViewById<InputField>(R.id.register_with_email_last_name_input).setText("Tester")
            findViewById<InputField>(R.id.register_with_email_email_input).setText(email)
            findViewById<InputField>(R.id.register_with_email_password_input).apply {
                setText(PASSWORD)
                assertTrue("the password is masked", binding.inputFieldInput.transformationMethod is PasswordTransformationMethod)
            }
            findViewById<InputField>(R.id.register_with_email_birth_date_input).setText("15-04-1990")
            findViewById<CheckBox>(R.id.register_with_email_age_check_box).isChecked = true
            findViewById<CheckBox>(R.id.register_with_email_terms_check_box).isChecked = true
            // The click only starts the submission; callers wait with idleUntil for the response
            // to come back.
            findViewById<View>(R.id.register_with_email_submit_button).performClick()
        }
        return nav
    }

    @Test
    fun aNewAccountRegistersAndCheckInboxShows() {
        // nanoTime keeps the address unique, because accounts stay on the server across tests.
        val email = "fay.${System.nanoTime()}@example.com"
        val nav = submitRegistration(email)
        idleUntil { nav.destination() == R.id.checkInboxFragment }
        assertEquals(R.id.checkInboxFragment, nav.destination())
        // The check inbox screen receives the address as its email argument.
        assertEquals(email, nav.navController.currentBackStackEntry?.arguments?.getString("email"))
        // A new account starts out unverified on the server.
        assertEquals("unverified", synchronized(AppHost.server.data) { AppHost.server.data.account(email)?.state })
        // The address is new, so exactly one verification mail exists.
        assertEquals(1, mails(email, "Verify your account"))
    }

    @Test
    fun aTakenEmailOffersForgotPasswordWhichMailsTheResetAndShowsCheckInbox() {
        // This address already has an account, so registration fails and the alert offers a
        // forgotten password link.
        val nav = submitRegistration("anna@example.com")
        val forgotPassword = nav.screen.findViewById<TextView>(R.id.alert_linked_text)
        idleUntil { forgotPassword.isShown }
        assertEquals(app.getString(R.string.forgot_password_button), forgotPassword.text.toString())
        forgotPassword.performClick()
        // Lets the navigation started by the click finish before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.forgotPasswordFragment, nav.destination())

        // Counted before submitting for the same reason as in the resend test.
        val before = mails("anna@example.com", "Reset your password")
        // Nothing is typed here, so the address has to come over from the register form, as the
        // email argument checked below confirms.
        nav.screen.findViewById<View>(R.id.forgot_password_submit_button).performClick()
        idleUntil { nav.destination() == R.id.checkInboxFragment }
        assertEquals(R.id.checkInboxFragment, nav.destination())
        assertEquals("anna@example.com", nav.navController.currentBackStackEntry?.arguments?.getString("email"))
        assertEquals(before + 1, mails("anna@example.com", "Reset your password"))
    }

    @Test
    fun logOutEndsTheSessionAndUnregistersTheDevice() {
        // Logs in through the use case on the main thread, without any screen.
        onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", PASSWORD)) }
        // The token read here is the one logging in should register with the server; result is
        // read directly, so the task must already be complete.
        val token = koin.get<NotificationRepository>().firebaseMessaging.token.result
        // Each call copies the account's devices while holding the lock, so later checks see the
        // current state.
        val devices = { synchronized(AppHost.server.data) { AppHost.server.data.account("anna@example.com")!!.devices.toSet() } }
        // Device registration finishes after login returns, so the test waits for the token to
        // appear.
        idleUntil(10_000) { token in devices() }
        assertTrue("logging in registers the device", token in devices())

        onMain { koin.get<LogoutUseCase2>().logOut() }
        val authentication = koin.get<AuthenticationRepository>()
        // Both the direct check and the isLoggedIn flow have to report logged out.
        assertFalse(authentication.checkLoggedIn())
        assertEquals(false, authentication.isLoggedIn.value)
        // There is no wait here, so the device must already be removed by the time onMain returns.
        assertFalse(token in devices())
    }

    companion object {
        /**
         * The password of the known accounts and of every new registration; the wrong-password
         * test deliberately uses a different one.
         */
        const val PASSWORD = "Welcome123!"

        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
