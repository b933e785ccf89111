package app.remoteconfig

/** The remote config key and the default of each [RemoteFeatureFlag]. */
object ConfigProvider {

    fun flagName(flag: RemoteFeatureFlag): String = when (flag) {
        1 -> "enable_click_and_shop"
        2 -> "enable_stamp_card_feedback"
        3 -> "enable_scratch_and_win"
        4 -> "enable_scratch_and_win_usp"
        5 -> "show_scratch_and_win_outage_warning"
        6 -> "enable_onboarding_permissions_experiment"
        7 -> "enable_early_updates"
        else -> throw IllegalArgumentException("Unknown remote feature flag $flag")
    }

    /** Flags 1 to 6 default to on, 7 (early updates) to off. */
    fun isFeatureEnabled(flag: RemoteFeatureFlag): Boolean = flag in 1..6
}
