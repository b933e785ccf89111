package app.preferences

import android.content.SharedPreferences

/** Whether the onboarding flow was completed. */
class OnboardingMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "has_completed_onboardiong_flow")
