package app.notification.settings

import app.locale.FeatureFlagResolver
import app.repository.notification.NotificationRepository

/**
 * It has no body; it only keeps the repository, the use case and the feature flag resolver as
 * private properties.
 */
class NotificationSettingsInteractor(
    private val notificationRepository: NotificationRepository,
    private val getAreNotificationsEnabledUseCase: GetAreNotificationsEnabledUseCase,
    private val localeFeatureChecker: FeatureFlagResolver,
)
