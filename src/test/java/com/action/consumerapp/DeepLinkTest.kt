/*
 * Drives one MainActivity with browsable view links built on the backend.url property and checks
 * where each lands. The activity is started with a product path, and later links arrive through
 * newIntent on the same controller, so every step reads the same NavController and bottom bar. The
 * steps depend on their order. The fr-be account link runs before any log-in and so starts
 * LoginRegisterActivity. The nl-nl account link runs after the log-in and opens myActionFragment
 * in place. The last step sends an intent with a type extra instead of a link.
 */
package com.action.consumerapp

import android.content.Intent
import android.net.Uri
import app.account.LoginUseCase
import app.login.LoginCredentials
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J38: links on the website's host reach the main screen through the manifest and land on their screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()

    /** A link as a browser hands it on: to the activity that the manifest's intent filters pick. */
    private fun link(path: String): Intent {
        // The property is expected to end in "/", because the paths passed in have no leading
        // slash while the asserted path argument starts "/nl-nl/".
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("backend.url") + path))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Flags 0 make the resolution go through the manifest's intent filters for VIEW plus
        // BROWSABLE, so a host or path the filters miss fails here on the !!.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // An explicit class lets buildActivity and newIntent deliver the intent to the resolved
        // activity, which the assertions expect to be MainActivity.
        return intent.setClassName(target.packageName, target.name)
    }

    @Test
    fun eachLinkKindLandsOnItsScreenAtTheStartAndWhileTheAppRuns() {
        // setup() takes the activity through create, start and resume, so the first link is
        // handled as a cold-start intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("nl-nl/p/3002001/cordless-drill-12-v")).setup()
        val main = controller.get()
        val nav = main.navHost.navController
        // A lambda, so each call reads the bottom bar's current selection after the last
        // newIntent.
        val tab = { main.binding!!.mainBottomNavigation.selectedItemId }
        idleUntil { nav.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals("/nl-nl/p/3002001/cordless-drill-12-v", nav.currentBackStackEntry!!.arguments!!.getString("path"))

        controller.newIntent(link("nl-nl/weekactie/"))
        idleUntil { nav.currentDestination?.id == R.id.pribevikFragment }
        assertEquals(R.id.pribevik, tab())

        controller.newIntent(link("fr-be/mon-shopco/"))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        // After this log-in, the account link below opens in place, where the fr-be link before it
        // started LoginRegisterActivity.
        onMain { GlobalContext.get().get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }
        controller.newIntent(link("nl-nl/mijn-shopco/"))
        idleUntil { nav.currentDestination?.id == R.id.myActionFragment }
        assertEquals(R.id.my_action, tab())

        // This intent carries no link data, so only the "type" extra can route it to the
        // scratchcard overview.
        controller.newIntent(MainActivity.createIntent(app).putExtra("type", "unscratchedScratchcard"))
        idleUntil { nav.currentDestination?.id == R.id.scratchcardOverviewFragment }
        // Repeats the wait's condition so that the test fails here if idleUntil gave up without
        // reaching the destination.
        assertEquals(R.id.scratchcardOverviewFragment, nav.currentDestination?.id)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
