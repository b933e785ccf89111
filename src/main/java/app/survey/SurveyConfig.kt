/*
 * Bundles the GcrSkippedMigration preferences and the ScreenViewThresholdConfig as two read-only
 * properties.
 */
package app.survey

import app.preferences.GcrSkippedMigration

class SurveyConfig(
    val surveyPreferences: GcrSkippedMigration,
    val screenViewThresholdConfig: ScreenViewThresholdConfig,
)
