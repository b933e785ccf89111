/*
 * Groups the locale preferences, the locale-to-UI mapper and the feature gate into one object.
 */
package app.locale

import app.deeplink2.LocalePreferences
import app.featureflags.FeatureGate
import solmerex.LocaleUiMapper

class LocaleSettingsHolder(
    val localeProvider: LocalePreferences,
    val localeUiModelMapper: LocaleUiMapper,
    val featureFlagHandler: FeatureGate
)
