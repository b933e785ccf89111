/*
 * Hosts the login and registration navigation graph and decides how back presses leave it.
 * onCreate installs the back callback and inflates the login_register graph with the intent extras
 * as its start arguments. It then jumps to the email login screen when pageId is 1, and observes
 * the view model's result with LoginRegisterFinishAction. createIntent builds the extras that
 * navArgs later reads back as LoginRegisterActivityArgs.
 */
package com.action.consumerapp.feature.entry

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import app.base.BaseActivity
import app.clicklisteners.EntryResultViewModel
import app.clicklisteners.LoginRegisterActivityArgs
import app.clicklisteners.LoginRegisterFinishAction
import app.setup.LoginRegisterDirections
import app.shoppinglist3.observe
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.onboarding.OnboardingActivity
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginRegisterActivity : BaseActivity(R.layout.activity_login_register) {

    private val args: LoginRegisterActivityArgs by navArgs()

    private val viewModel: EntryResultViewModel by viewModel()

    /**
     * Created enabled, so it replaces default back handling whenever the dispatcher reaches it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            // On register, login or check-inbox, the whole activity closes instead of navigating
            // up. Any other destination, including a null current destination, navigates up within
            // the graph.
            if (listOf(
                    R.id.registerWithEmailFragment,
                    R.id.loginFragment,
                    R.id.checkInboxFragment
                ).contains(currentFragment.navController.currentDestination?.id)
            ) {
                finish()
            } else {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                navHostFragment.navController.navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as lifecycle owner ties the callback to it, so the dispatcher drops
        // it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this@LoginRegisterActivity, backPressCallback)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val extras = intent.extras
        // Setting the graph together with the extras hands the intent's arguments to the graph's
        // start destination.
        navHostFragment.navController.setGraph(
            navHostFragment.navController.navInflater.inflate(R.navigation.login_register),
            extras
        )

        // Any pageId other than 1 leaves the user on the graph's start destination. A value of 1
        // pushes the email login screen with the same starting point and navigation button.
        if (args.pageId == 1) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .findNavController()
                .navigate(
                    LoginRegisterDirections.logInWithEmailAction(
                        startingPoint = args.startingPoint,
                        initialNavigationButton = args.initialNavigationButton
                    )
                )
        }

        observe(viewModel.result, LoginRegisterFinishAction(this))
    }

    companion object {
        fun createIntent(
            context: OnboardingActivity,
            startingPoint: LoginRegisterStartingPoint,
            initialNavigationButton: TopBarNavigationButton,
            pageId: Int,
        ): Intent {
            // The args are built positionally as startingPoint, pageId, initialNavigationButton,
            // so this order has to match the LoginRegisterActivityArgs constructor. Because
            // context is typed as OnboardingActivity, only that activity can call this.
            return Intent(context, LoginRegisterActivity::class.java).putExtras(
                LoginRegisterActivityArgs(
                    startingPoint,
                    pageId,
                    initialNavigationButton
                ).toBundle()
            )
        }
    }

}
