/*
 * Robolectric tests of the My Action tab against the test host's server. Each builds MainActivity,
 * taps through Compose and view-based screens, and checks both what shows and what the server's
 * shared data now holds. The compose clock is stepped by hand, so every wait goes through waitFor,
 * which advances one frame per check. Activities opened by openMain are kept in opened so
 * closeScreens can destroy them after each test. Tests that change or delete an account first make
 * their own with madeUpAccount, and they read server data only while holding its lock.
 */
package com.action.consumerapp

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.Fragment
import app.account.LoginUseCase
import app.login.LoginCredentials
import app.loyalty.LoyaltyState
import app.repository.AuthenticationRepository
import app.scan.ScanCode
import backend.Account
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.myaction.LoyaltyCardBottomSheetDialogFragment
import com.action.consumerapp.view.input.InputField
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J21-J26, J33: the My Action tab, the loyalty card and the account screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MyActionTest {
    /**
     * The lower order makes this the outer rule, so the host is set up before, and torn down
     * after, the compose rule.
     */
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * These are getters rather than stored values, so each use reads the application and Koin
     * container of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    /**
     * All reads and changes of the server's data in this class lock on this object.
     */
    private val data get() = AppHost.server.data

    /**
     * Every main activity built by openMain, kept so closeScreens can take down those still alive.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Compose screens draw a frame at a time, as the test steps them (their loader and indicator never settle). */
    @Before
    fun stepComposeFrames() {
        // This must run before any activity is built. From here on, compose time moves only when
        // waitFor or tap advances it a frame.
        compose.mainClock.autoAdvance = false
    }

    /**
     * Closes the screens and lets the main looper run what they left, so that compose's JVM-wide
     * dispatcher is not left waiting on a callback that the next test's looper never runs.
     */
    @After
    fun closeScreens() {
        // Only activities not yet destroyed are taken down, since one test destroys its logged-out
        // screen midway. Pause, stop, destroy follows the lifecycle order.
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Calls the log-in use case through onMain. A wrong password makes the call fail, which one
     * test catches with runCatching.
     */
    private fun logIn(email: String, password: String = PASSWORD) =
        onMain { koin.get<LoginUseCase>()(LoginCredentials(email, password)) }

    /** An account of its own on the server, for the steps that change or delete it; logged in. */
    private fun madeUpAccount(): Account {
        // The nanosecond clock modulo one million gives a number below 1,000,000 that keeps the
        // e-mail, membership id and loyalty code apart between tests. For example, 123456 gives
        // membership id M9123456.
        val number = System.nanoTime() % 1_000_000
        val account = Account(mapOf(
            "email" to "mia.$number@example.com", "password" to PASSWORD, "firstName" to "Mia", "lastName" to "Maker",
            "dateOfBirth" to "1992-03-04", "membershipId" to "M9$number", "loyaltyCode" to "2699$number",
            "personalisationConsent" to true,
        ))
        // The account is added under the data lock before the log-in, so the server already holds
        // it when the log-in asks.
        synchronized(data) { data.accounts += account }
        logIn(account.email)
        return account
    }

    /**
     * Runs [read] under the data lock, so a value such as account.firstName is read without racing
     * the server's writes.
     */
    private fun <T> server(read: () -> T): T = synchronized(data) { read() }

    /** Opens the main screen and taps its My Action tab. */
    private fun openMyAction(): MainActivity = openMain().get()

    private fun openMain(): ActivityController<MainActivity> {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // recorded for closeScreens.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        opened += main
        // Clicks the My Action tab's view as a user would, then idles the main looper so the tab's
        // navigation has run before returning.
        main.get().findViewById<View>(R.id.my_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private val MainActivity.nav get() = navHost.navController
    /**
     * The fragment that navigation marks as primary. The !! fails the test at once if none is set.
     */
    private val MainActivity.screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun MainActivity.destination() = nav.currentDestination?.id

    private fun text(id: Int) = app.getString(id)

    /** Runs the app, a compose frame at a time, until [done] holds. */
    private fun waitFor(done: () -> Boolean) = idleUntil(10_000) { compose.mainClock.advanceTimeByFrame(); done() }

    /**
     * atLeastOneRootRequired = false returns an empty list, rather than throwing, while no compose
     * screen is shown yet.
     */
    private fun nodes(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes(atLeastOneRootRequired = false)

    /**
     * Matches on substring, so text that appears inside a longer text also counts.
     */
    private fun shows(text: String) = nodes(hasText(text, substring = true)).isNotEmpty()

    /**
     * Fails with the message "shows" plus the text if it has not appeared within waitFor's ten
     * seconds.
     */
    private fun waitForText(text: String) = assertTrue("shows $text", waitFor { shows(text) })

    /** Taps the control that shows [text] on a compose screen, once it shows. */
    private fun tap(text: String) {
        // The node needs both the text and a click action, so a plain label with the same text is
        // never the one tapped.
        val control = hasText(text) and hasClickAction()
        assertTrue("shows $text", waitFor { nodes(control).isNotEmpty() })
        // Sends the click as a semantics action rather than as a touch gesture.
        compose.onNode(control).performSemanticsAction(SemanticsActions.OnClick)
        // A waitFor that holds at once still advances one frame, letting the screen react to the
        // click.
        waitFor { true }
    }

    private fun MainActivity.openPersonalInformation(): View {
        tap(text(R.string.personal_information_button))
        assertEquals(R.id.editProfileFragment, destination())
        val view = screen.requireView()
        // Waits up to ten seconds for the profile form area to show before the form is read or
        // filled in.
        idleUntil(10_000) { view.findViewById<View>(R.id.edit_profile_area).isShown }
        return view
    }

    /** Opens personal information, then the screen that its button [buttonId] opens, and returns that screen. */
    private fun MainActivity.openFromPersonalInformation(buttonId: Int, screenId: Int): View {
        // Clicks [buttonId] on personal information, then idles the looper so navigation has moved
        // before the destination is checked.
        openPersonalInformation().findViewById<View>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screenId, destination())
        return screen.requireView()
    }

    private fun View.input(id: Int) = findViewById<InputField>(id)

    /**
     * Searches from the root view, where the Material snackbar's text view appears. The result is
     * null while no snackbar shows.
     */
    private fun View.snackbarText(): String? = rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun myActionOffersLogInThenShowsTheAccountsNameAndTheMenuItsLocaleAllows() {
        // Opened through openMain and kept as a controller, so this screen can be closed midway
        // through the test.
        val loggedOutMain = openMain()
        val loggedOut = loggedOutMain.get()
        assertEquals(R.id.myActionFragment, loggedOut.destination())
        waitForText(text(R.string.my_action_login_title))
        assertFalse(shows(text(R.string.personal_information_button)))
        tap(text(R.string.login_register_cta_log_in))
        // Robolectric records the started activity instead of launching it, and
        // nextStartedActivity takes it.
        val login = shadowOf(loggedOut).nextStartedActivity
        assertEquals(LoginRegisterActivity::class.java.name, login.component?.className)
        // The intent must carry pageId 1. The default of -1 makes a missing extra fail the
        // assertion.
        assertEquals(1, login.getIntExtra("pageId", -1))

        // Closed first, so that what it still loads as a guest does not cross the log-in.
        loggedOutMain.pause().stop().destroy()
        // An account the server already holds. This test only reads it.
        logIn("anna@example.com")
        val main = openMyAction()
        waitForText("Anna")
        assertTrue(shows(text(R.string.my_customer_card)))
        // The full menu in its expected order. A row that is missing, extra or moved makes the
        // comparison fail.
        val menu = listOf(
            R.string.my_action_newsletter, R.string.myaction_store_locator, R.string.my_action_cookie_preferences_entry,
            R.string.my_action_personal_preferences_entry, R.string.my_action_language_selector,
            R.string.my_action_give_feedback, R.string.myaction_faq, R.string.legal_content_button,
            R.string.personal_information_button, R.string.my_action_stamps, R.string.my_action_scratch_cards,
            R.string.my_action_receipts,
        ).map(::text)
        // Each menu row carries this test tag, and the first text of its semantics is taken as the
        // row's title.
        val shown = { nodes(hasTestTag("menu_item_view_testTag")).map { it.config[SemanticsProperties.Text].first().text } }
        // The menu may fill in over several frames, so this waits for a match. The assertion below
        // reports the difference if the match never comes.
        waitFor { shown() == menu }
        assertEquals(menu, shown())

        tap(text(R.string.my_action_newsletter))
        // The newsletter row starts an outside VIEW intent rather than navigating within the app.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.data!!.path!!.endsWith("/newsletter"))
        tap(text(R.string.my_action_cookie_preferences_entry))
        assertEquals(R.id.cookieSettingsFragment, main.destination())
    }

    @Test
    fun theCustomerCardShowsTheLoyaltyCodeAsItsBarcodeAtFullBrightness() {
        logIn("anna@example.com")
        val main = openMyAction()
        tap(text(R.string.my_customer_card))
        assertEquals(R.id.loyaltyCardBottomSheetDialogFragment, main.destination())
        waitForText("2600001000016")
        // Exactly one loyalty card sheet must be among the navigation host's fragments, or
        // single() throws.
        val sheet = main.navHost.childFragmentManager.fragments.filterIsInstance<LoyaltyCardBottomSheetDialogFragment>().single()
        // The cast fails the test unless the sheet's state has loaded.
        val card = (sheet.viewModel.stateProvider.value as LoyaltyState.Loaded).loyaltyCard
        assertTrue(card is ScanCode.BarcodeCode)
        // Decoding the bitmap checks the bars that were actually drawn, not just the text held in
        // the state.
        val read = decode(card.bitmap)
        assertEquals("2600001000016" to BarcodeFormat.CODE_128, read)
        // A screenBrightness of 1f is the maximum a window can request.
        assertEquals(1f, main.window.attributes.screenBrightness)
    }

    private fun decode(bitmap: Bitmap): Pair<String, BarcodeFormat> {
        // getPixels with a stride of width fills the array row by row. For a 300 by 100 bitmap,
        // that is 30,000 ARGB ints.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // MultiFormatReader tries each format it knows and throws NotFoundException when it finds
        // no code, which ends the test.
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        return result.text to result.barcodeFormat
    }

    @Test
    fun editProfileSavesTheNameOnTheServerAndMyActionConfirmsIt() {
        // A fresh account, so renaming it leaves the accounts other tests use unchanged.
        val account = madeUpAccount()
        val main = openMyAction()
        val form = main.openPersonalInformation()
        assertEquals("Mia", form.input(R.id.edit_profile_first_name_input).text)
        form.input(R.id.edit_profile_first_name_input).setText("Mira")
        form.findViewById<View>(R.id.edit_profile_button).performClick()
        // Saving returns to My Action. This waits up to ten seconds for that.
        idleUntil(10_000) { main.destination() == R.id.myActionFragment }
        assertEquals(R.id.myActionFragment, main.destination())
        // Read from the server under its lock, which shows that the name was stored there and not
        // only displayed.
        assertEquals("Mira", server { account.firstName })
        waitForText(text(R.string.edit_profile_success))
        waitForText("Mira")
    }

    @Test
    fun changeEmailWithTheCodeFromTheOutboxChangesTheAccountsAddress() {
        val account = madeUpAccount()
        // Prefixing the made-up address keeps the new one unique as well.
        val newEmail = "new.${account.email}"
        val main = openMyAction()
        with(main.openFromPersonalInformation(R.id.change_email, R.id.changeEmailFragment)) {
            input(R.id.change_email_input_field).setText(newEmail)
            findViewById<View>(R.id.change_email_get_code_button).performClick()
        }
        // Asking for a code moves to the confirm screen, and the code then appears in the server's
        // outbox.
        idleUntil(10_000) { main.destination() == R.id.changeEmailConfirmCodeFragment }
        assertEquals(R.id.changeEmailConfirmCodeFragment, main.destination())
        // Takes the newest outbox message sent to the new address and keeps the text after "code:
        // ". For example, a message ending "code: 482913" gives 482913.
        val code = server { data.outbox.last { it.to == newEmail }.text.substringAfter("code: ") }

        val confirm = main.screen.requireView()
        // Enters a code certain to differ from the real one: 000000, unless the real code is
        // 000000, in which case 111111.
        confirm.input(R.id.change_email_confirm_code_input_field).setText(if (code == "000000") "111111" else "000000")
        confirm.findViewById<View>(R.id.change_email_confirm_code_confirm).performClick()
        val alert = confirm.findViewById<View>(R.id.change_email_confirm_code_alert)
        // A wrong code shows this alert on the same screen instead of navigating away.
        idleUntil(10_000) { alert.isShown }
        assertEquals(text(R.string.change_email_verification_code_error), alert.findViewById<TextView>(R.id.alert_message).text.toString())

        confirm.input(R.id.change_email_confirm_code_input_field).setText(code)
        confirm.findViewById<View>(R.id.change_email_confirm_code_confirm).performClick()
        idleUntil(10_000) { main.destination() == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, main.destination())
        // The Account object added to the server now holds the new address, so the server changes
        // accounts in place.
        assertEquals(newEmail, server { account.email })
        val profile = main.screen.requireView()
        // Waits for the snackbar to appear before its text is compared.
        idleUntil { profile.snackbarText() != null }
        assertEquals(newEmail, profile.findViewById<TextView>(R.id.edit_profile_email).text.toString())
        assertEquals(text(R.string.change_email_success), profile.snackbarText())
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOneThenLetsOnlyTheNewOneLogIn() {
        val account = madeUpAccount()
        val main = openMyAction()
        val form = main.openFromPersonalInformation(R.id.change_password, R.id.changePasswordFragment)
        // Fills in the current password and the new one twice, then submits.
        fun submit(current: String) {
            form.input(R.id.current_password).setText(current)
            form.input(R.id.new_password).setText(NEW_PASSWORD)
            form.input(R.id.confirm_new_password).setText(NEW_PASSWORD)
            form.findViewById<View>(R.id.change_password_button).performClick()
        }
        // A wrong current password must be refused.
        submit("Wrong12345!")
        // the three fields mask what is typed; the new one's eye shows it
        val fields = listOf(R.id.current_password, R.id.new_password, R.id.confirm_new_password).map { form.input(it).binding }
        // Each InputField masks its text with a password transformation and shows its eye button.
        assertTrue(fields.all { it.inputFieldInput.transformationMethod is PasswordTransformationMethod && it.inputFieldEye.isShown })
        // Clicking the eye on the new-password field turns the masking off for that field.
        fields[1].inputFieldEye.performClick()
        assertFalse(fields[1].inputFieldInput.transformationMethod is PasswordTransformationMethod)
        val alert = form.findViewById<View>(R.id.change_password_alert)
        idleUntil(10_000) { alert.isShown }
        assertEquals(text(R.string.current_password_incorrect), alert.findViewById<TextView>(R.id.alert_message).text.toString())
        // The server still holds the old password after the refusal.
        assertEquals(PASSWORD, server { account.password })

        submit(PASSWORD)
        idleUntil(10_000) { main.destination() == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, main.destination())
        val profile = main.screen.requireView()
        idleUntil { profile.snackbarText() != null }
        assertEquals(text(R.string.change_password_success), profile.snackbarText())

        // The old password no longer logs in. runCatching turns the failing log-in into a failure
        // result.
        assertTrue(runCatching { logIn(account.email, PASSWORD) }.isFailure)
        logIn(account.email, NEW_PASSWORD)
        assertTrue(koin.get<AuthenticationRepository>().checkLoggedIn())
    }

    @Test
    fun deleteAccountAfterItsConfirmationRemovesItAndMyActionShowsLoggedOut() {
        val account = madeUpAccount()
        val main = openMyAction()
        main.openFromPersonalInformation(R.id.delete_account, R.id.deleteAccountFragment)
        // Two taps are needed: the delete button, then the delete button of the confirmation.
        tap(text(R.string.delete_account))
        tap(text(R.string.delete_account_confirmation_delete))
        waitFor { main.destination() == R.id.myActionFragment }
        assertEquals(R.id.myActionFragment, main.destination())
        // The server no longer has an account with that address.
        assertNull(server { data.account(account.email) })
        // The app is logged out after the deletion.
        assertFalse(koin.get<AuthenticationRepository>().checkLoggedIn())
        waitForText(text(R.string.delete_account_success_toast_message))
        waitForText(text(R.string.my_action_login_title))
    }

    @Test
    fun personalPreferencesShowTheConsentAndChangeItOnTheServer() {
        val account = madeUpAccount()
        val main = openMyAction()
        tap(text(R.string.my_action_personal_preferences_entry))
        assertEquals(R.id.garlaDexFragment, main.destination())
        // The switch's test tag is the consent title text followed by "_switch". For example, a
        // title "Consent" gives "Consent_switch".
        val switch = hasTestTag("${text(R.string.garladex_consent_title)}_switch")
        assertTrue(waitFor { nodes(switch).isNotEmpty() })
        // madeUpAccount creates the account with personalisation consent on, so the switch must
        // start on.
        compose.onNode(switch).assertIsOn().performSemanticsAction(SemanticsActions.OnClick)
        // Waits for both the server's flag and the displayed switch to turn off, as either may lag
        // behind the other.
        waitFor { server { account.personalisationConsent } == false && nodes(switch and isOff()).isNotEmpty() }
        assertEquals(false, server { account.personalisationConsent })
        compose.onNode(switch).assertIsOff()
    }

    companion object {
        /**
         * The password of every account these tests log in with, the made-up ones included.
         */
        const val PASSWORD = "Welcome123!"
        const val NEW_PASSWORD = "Changed456!"

        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
