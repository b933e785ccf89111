/*
 * Test helpers for the main screen. One logs a user in through the log-in use case from the Koin
 * container, builds MainActivity with Robolectric and selects its My Action tab. It then waits for
 * a menu row's title on a Compose screen and taps it. The others read which fragment the
 * navigation host shows and which list rows have been laid out with a size.
 */
package com.action.consumerapp

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginUseCase
import app.login.LoginCredentials
import com.action.consumerapp.feature.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Logs [email] in through the app's log-in use case, opens the main screen, goes to its My Action tab and taps the menu
 * row titled [row], as a user does.
 */
fun ComposeTestRule.openFromMyAction(email: String, row: Int): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    onMain { GlobalContext.get().get<LoginUseCase>()(LoginCredentials(email, AuthTest.PASSWORD)) }
    val main = openMyAction()
    // [row] is a string resource id, and its text is what the menu row shows.
    val title = app.getString(row)
    waitForText(title)
    // Scrolls first, because the row may lie below the visible part of the menu.
    onNodeWithText(title).performScrollTo().performClick()
    waitForIdle()
    return main
}

/** Opens the main screen and goes to its My Action tab. */
fun openMyAction(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    main.binding!!.mainBottomNavigation.selectedItemId = R.id.my_action
    // Runs the main looper's pending work, so the tab switch and its navigation have happened
    // before the caller looks.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** Waits until some screen shows [text]. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

val MainActivity.navHost: NavHostFragment get() = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

/** The screen or sheet that navigation shows last. */
val MainActivity.shown: Fragment get() = navHost.childFragmentManager.fragments.last()

/** The rows a list has laid out, each with a size. */
fun RecyclerView.laidOut() = (0 until childCount).map { getChildAt(it) }.filter { it.width > 0 && it.height > 0 }
