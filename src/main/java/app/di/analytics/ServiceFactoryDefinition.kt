/*
 * Builds a SurveyConfig from the scope's GcrSkippedMigration and ScreenViewThresholdConfig;
 * because it is registered as a factory, this runs again on every lookup.
 */
package app.di.analytics

import app.preferences.GcrSkippedMigration
import app.survey.ScreenViewThresholdConfig
import app.survey.SurveyConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServiceFactoryDefinition: (Scope, ParametersHolder) -> SurveyConfig = { it, _ -> SurveyConfig(
    it.get(GcrSkippedMigration::class),
    it.get(ScreenViewThresholdConfig::class)
) }
