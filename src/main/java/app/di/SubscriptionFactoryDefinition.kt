package app.di

import app.locale.FeatureFlagResolver
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.notification.settings.NotificationSettingsInteractor
import app.repository.notification.NotificationRepository
import vt.a_2
import yt.h_2

class SubscriptionFactoryDefinition : Function2<h_2, a_2, NotificationSettingsInteractor> {
    override fun invoke(p1: h_2, p2: a_2): NotificationSettingsInteractor {
        // Passes the notification repository, the notifications-enabled use case and the feature
        // flag resolver into one interactor. p2 is never read.
        return NotificationSettingsInteractor(
            notificationRepository = p1.a(null, NotificationRepository::class, null),
            getAreNotificationsEnabledUseCase = p1.a(null, GetAreNotificationsEnabledUseCase::class, null),
            featureChecker = p1.a(null, FeatureFlagResolver::class, null),
        )
    }
}
