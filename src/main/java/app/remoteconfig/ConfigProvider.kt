/*
 * Turns a feature flag code into its remote config key and tells which codes this build knows.
 */
package app.remoteconfig

/** The remote config key and the default of each [RemoteFeatureFlag]. */
object ConfigProvider {

    /**
     * For example, flagName(3) gives "enable_scratch_and_win". Any code other than 1 to 7 throws
     * IllegalArgumentException.
     */
    fun flagName(flag: RemoteFeatureFlag): String = when (flag) {
        1 -> "enable_click_and_shop"
        2 -> "enable_stamp_card_feedback"
        3 -> "enable_scratch_and_win"
        4 -> "enable_scratch_and_win_usp"
        5 -> "show_scratch_and_win_outage_warning"
        6 -> "enable_onboarding_permissions_experiment"
        // A new flag needs both a branch here and a wider range in isFeatureEnabled, or the two
        // disagree.
        7 -> "enable_early_updates"
        else -> throw IllegalArgumentException("Unknown remote feature flag $flag")
    }

    /** Whether this build knows the flag (1 to 7); its value comes from an override or remote config, whose defaults file holds each flag's default. */
    fun isFeatureEnabled(flag: RemoteFeatureFlag): Boolean = flag in 1..7
}
