/*
 * Builds a NotificationSettingsInteractor from three scope-resolved dependencies: the notification
 * repository, GetAreNotificationsEnabledUseCase, and FeatureFlagResolver passed as featureChecker.
 */
package app.di

import app.locale.FeatureFlagResolver
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.notification.settings.NotificationSettingsInteractor
import app.repository.notification.NotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SubscriptionFactoryDefinition : Function2<Scope, ParametersHolder, NotificationSettingsInteractor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationSettingsInteractor {
        // Arguments are evaluated in the order written, so a missing definition surfaces at the
        // first unregistered type.
        return NotificationSettingsInteractor(
            notificationRepository = p1.get<NotificationRepository>(),
            getAreNotificationsEnabledUseCase = p1.get<GetAreNotificationsEnabledUseCase>(),
            featureChecker = p1.get<FeatureFlagResolver>(),
        )
    }
}
