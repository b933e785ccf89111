/*
 * Koin definition that passes the scope's Android Context and AppSettings to a new FeedbackHelper;
 * the Context is whichever Context binding the scope holds.
 */
package app.di

import android.content.Context
import feedback.FeedbackHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.deeplink2.AppSettings

class CreateContextTrackerDefinition : (Scope, ParametersHolder) -> FeedbackHelper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeedbackHelper {
        val context = scope.get<Context>()
        val appSettings = scope.get<AppSettings>()
        return FeedbackHelper(context, appSettings)
    }
}
