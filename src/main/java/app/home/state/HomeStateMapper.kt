/*
 * Builds the Welcome header state. It picks a greeting by the current time, formats it with the
 * user's name when logged in, and otherwise uses the plain greeting. The same login flag also
 * hides or shows the login control, and a remote feature flag is read on each call.
 */
package app.home.state

import app.product2.ProductUiModelMapper
import app.remoteconfig.FeatureFlagChecker
import app.scan.ScanCode
import app.util.ResourceProvider
import opening.hours.OpeningHoursLookup
import ui.categorypicker.CategoryPickerCategoryUiModelMapper
import java.time.LocalTime

class HomeStateMapper(
    val productUiModelMapper: ProductUiModelMapper,
    private val categoryPickerCategoryUiModelMapper: CategoryPickerCategoryUiModelMapper,
    private val welcomeGreetingMapper: OpeningHoursLookup,
    private val featureFlagChecker: FeatureFlagChecker,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * LocalTime.now() uses the system default clock and zone, so the result changes with the time
     * of day and is not repeatable in tests.
     */
    fun buildWelcome(
        isLoggedIn: Boolean,
        name: String?,
        loyaltyCard: ScanCode?,
    ): HomeState.Welcome {

        // greeting depends on the current time of day
        val greeting = welcomeGreetingMapper.findByTime(
            LocalTime.now()
        )

        // A null name is replaced by an empty string, so format always receives a non-null
        // argument.
        val welcomeText =
            if (isLoggedIn) {
                resourceProvider.format(
                    res = greeting.nameGreetingRes,
                    name ?: ""
                )
            } else {
                resourceProvider.getString(
                    res = greeting.greetingRes
                )
            }

        // The flag is queried on every build rather than cached, so a changed remote value shows
        // up on the next call.
        return HomeState.Welcome(
            isLogInVisible = !isLoggedIn,
            showRenveVel = featureFlagChecker.isEnabled(1),
            welcomeText = welcomeText,
            loyaltyCard = loyaltyCard,
        )

    }

}
