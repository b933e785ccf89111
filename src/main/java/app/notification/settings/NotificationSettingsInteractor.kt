package app.notification.settings

import app.locale.FeatureFlagResolver
import app.repository.notification.NotificationRepository

/**
 * It has no body; it only keeps the repository, the use case and the feature flag resolver, which
 * the scratch-card overview reads to tell whether notifications will arrive.
 */
class NotificationSettingsInteractor internal constructor(
    internal val notificationRepository: NotificationRepository,
    val getAreNotificationsEnabledUseCase: GetAreNotificationsEnabledUseCase,
    val featureChecker: FeatureFlagResolver,
)
