/*
 * Shows a main category screen by hosting MainCategoryContentComposable, built from this fragment,
 * inside a ComposeView. On every start it sets the status bar colour. It then forwards the
 * MainCategory screen event, with a null fragment, through showSurvey to the SurveyTracker held in
 * navigator.
 */
package com.action.consumerapp.feature.products.category

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.maincategory.MainCategoryContentComposable
import app.maincategory.MainCategoryFragmentArgs
import statusbar.setStatusBarColorForFragment
import com.action.consumerapp.R

class MainCategoryFragment : Fragment() {

    private val navigator = SurveyTracker()
    val args by navArgs<MainCategoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Builds the composable object from this fragment, then calls that object with the
                // trailing () to emit its UI.
                MainCategoryContentComposable(fragment = this@MainCategoryFragment)()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColorForFragment(R.color.white)
        showSurvey(AnalyticsEvent.Screen.MainCategory, null)
    }

    fun showSurvey(event: AnalyticsEvent.Screen, fragment: Fragment?) {
        navigator.showSurvey(event, fragment)
    }
}
