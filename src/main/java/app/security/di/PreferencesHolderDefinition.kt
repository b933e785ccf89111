package app.security.di

import android.content.SharedPreferences
import app.preferences.OnboardingMigration

class PreferencesHolderDefinition : Function2<yt.h_2, vt.a_2, OnboardingMigration>
{
	/**
	 * Shares the one SharedPreferences instance with every other migration here.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : OnboardingMigration = OnboardingMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
