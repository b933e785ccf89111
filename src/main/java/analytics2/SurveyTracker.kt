package analytics2

import androidx.fragment.app.Fragment
import app.deeplink2.Feature
import app.forms.ResultUtils
import app.locale.FeatureFlagResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.Screen

class SurveyTracker : KoinComponent {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val presenterLazy = inject<AnalyticsTracker2>()
    private val featureFlagsLazy = inject<FeatureFlagResolver>()

    fun showSurvey(screen: Screen, fragment: Fragment?) {
        // Without the OBLANOR flag or a fragment, callback is null, yet the screen view is still
        // logged.
        val callback: ((String) -> Unit)? = if (featureFlagsLazy.value.isFeatureEnabled(Feature.OBLANOR) && fragment != null) {
            { formKey -> ResultUtils.showForm(fragment, formKey) }
        } else null

        presenterLazy.value.logScreenView(screen = screen, onSurveyResult = callback)
    }

    /** Same as [showSurvey], under the names other callers use. */
    fun track(screen: Screen, fragment: Fragment?) = showSurvey(screen, fragment)

    fun trackScreen(screen: Screen, fragment: Fragment?) = showSurvey(screen, fragment)

    fun send(screen: Screen, fragment: Fragment?) = showSurvey(screen, fragment)

    fun navigate(screen: Screen, fragment: Fragment?) = showSurvey(screen, fragment)

    fun dispatchScreen(screen: Screen, fragment: Fragment?) = showSurvey(screen, fragment)
}
