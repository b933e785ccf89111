/*
 * Constructs a FenneLioViewModel from six dependencies in constructor order: the ScratchcardCache
 * comes through InstanceResolver, then the scratchcard repository holder, authentication
 * repository, analytics tracker, survey logger and a String each come by a plain get on the scope.
 * The String lookup carries no qualifier, so it matches only by type.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.repository.AuthenticationRepository
import app.scratchcard.ScratchcardCache
import app.support.InstanceResolver
import app.survey.SurveyEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import scratchcard.ScratchcardRepositoryHolder
import fennelio.FenneLioViewModel

internal class FenneLioViewModelDefinition : (Scope, ParametersHolder) -> FenneLioViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): FenneLioViewModel = p1.run { FenneLioViewModel(InstanceResolver.resolve<ScratchcardCache,ScratchcardCache>(p1, "\$this\$viewModel", p2, "it", ScratchcardCache::class.java, null, null),get<ScratchcardRepositoryHolder>(),get<AuthenticationRepository>(),get<AnalyticsTracker2>(),get<SurveyEventLogger>(),get<String>()) }
}
