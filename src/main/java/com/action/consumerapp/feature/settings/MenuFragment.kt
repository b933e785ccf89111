/*
 * Hosts the menu screen as Compose content, passing the navigation arguments straight to
 * MenuScreen and handling back with a NavigateUpAction bound to this fragment. Each time the
 * fragment resumes, it sets the status bar colour. For the LEGAL and FEEDBACK screen types only,
 * it also hands the matching analytics screen to the survey tracker.
 */
package com.action.consumerapp.feature.settings

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.action.consumerapp.R
import com.action.consumerapp.ui.settings.MenuScreenType
import statusbar.setStatusBarColorForFragment
import app.menu2.MenuScreen
import app.menu2.MenuFragmentArgs as MenuScreenArguments

class MenuFragment: Fragment() {

    private val surveyTracker = SurveyTracker()

    /**
     * navArgs reads this lazily from the fragment arguments, so it is first touched when the
     * content is set or the fragment resumes.
     */
    private val viewModelDelegate: MenuScreenArguments by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            MenuScreen(
                args = viewModelDelegate,
                onBack = NavigateUpAction(this@MenuFragment),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorForFragment(R.color.skyBlue60)
        // Any other screen type leaves the survey tracker untouched.
        when (viewModelDelegate.screen) {
            MenuScreenType.LEGAL -> {
                navigate(AnalyticsEvent.Screen.Legal, null)
            }
            MenuScreenType.FEEDBACK -> {
                navigate(AnalyticsEvent.Screen.Feedback, null)
            }
            else -> {} // do nothing
        }
    }

    /**
     * Only forwards to showSurvey; both callers here pass a null fragment.
     */
    fun navigate(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        surveyTracker.showSurvey(screen, fragment)
    }
}
