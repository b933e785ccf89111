package app.di

import app.preferences.AppPreferences
import app.remoteconfig.FeatureFlagChecker
import vt.a_2
import yt.h_2
import zo.b_2

object ServiceFactoryDefinition : Function2<h_2, a_2, FeatureFlagChecker> {
    override fun invoke(p1: h_2, p2: a_2): FeatureFlagChecker {
        // Builds FeatureFlagChecker from the b_2 instance and AppPreferences. p2 is not read.
        return FeatureFlagChecker(
            remoteConfig = p1.a(null, b_2::class, null),
            preferenceStorage = p1.a(null, AppPreferences::class, null),
        )
    }
}
