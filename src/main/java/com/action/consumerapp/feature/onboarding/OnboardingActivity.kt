/*
 * Shows OnboardingScreen and turns its actions into either opening the main screen or starting
 * LoginRegisterActivity for a result. Only an OK result from that activity writes the
 * onboarding-completed flag to the view model's shared preferences, and then the main screen
 * opens.
 */
package com.action.consumerapp.feature.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import app.base.BaseActivity
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import onboarding.OnboardingScreen
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the onboarding pages. Closing them, or logging in or registering from the last page,
 * completes onboarding and opens the main screen.
 */
class OnboardingActivity : BaseActivity() {

    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * activity result API requires.
     */
    private val loginRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed login keeps the user on onboarding with the flag unwritten.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onboardingPreferences.sharedPreferences.edit {
                putBoolean("has_completed_onboardiong_flow", true)
            }
            openMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OnboardingScreen(
                viewModel = viewModel,
                onCreateAccountClick = { openLoginRegister(pageId = 0) },
                onLoginClick = { openLoginRegister(pageId = 1) },
                onClose = ::openMain,
            )
        }
    }

    /** pageId 1 opens the e-mail login, any other value the register screen. */
    private fun openLoginRegister(pageId: Int) {
        loginRegister.launch(
            LoginRegisterActivity.createIntent(
                this,
                LoginRegisterStartingPoint(LoginRegisterStartingScreen.ONBOARDING, null),
                TopBarNavigationButton.BACK,
                pageId,
            )
        )
    }

    private fun openMain() {
        startActivity(MainActivity.createIntent(this))
        // Finishing removes onboarding from the back stack, so back from the main screen does not
        // return here.
        finish()
    }
}
