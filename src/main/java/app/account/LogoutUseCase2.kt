/*
 * Logs the user out. It unregisters the push device, then clears the shopping list, login flag,
 * tokens, profile, loyalty caches, analytics user and scratchcard caches in a fixed order. Only
 * the network step may fail without stopping logout. Every later step is local and runs in
 * sequence in the calling coroutine.
 */
package app.account

import analytics2.AnalyticsTracker
import app.domain.loyalty.CampaignRepository
import app.profile2.SessionState
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import app.repository.notification.NotificationRepository
import app.scratchcard.ScratchcardCache
import app.shoppinglist.LocalShoppingListRepository
import com.action.consumerapp.network.exception.CallFailedException
import logging.AppLogger

/**
 * Resets every piece of per-user state kept in memory or preferences; a new cache holding user
 * data needs its own reset here.
 */
class LogoutUseCase2(
        private val authenticationRepository: AuthenticationRepository,
        private val accountRepository: AccountRepository,
        private val campaignRepository: CampaignRepository,
        private val analyticsLogger: AnalyticsTracker,
        private val localShoppingListRepository: LocalShoppingListRepository,
        private val scratchcardCache: ScratchcardCache,
        private val notificationRepository: NotificationRepository) {

    /**
     * Only CallFailedException is caught; any other exception aborts logout before any local state
     * is cleared.
     */
    suspend fun logOut() {
        // This runs before the stored tokens are wiped further down.
        try {
            // a failed call is only logged, logout goes on
            notificationRepository.unregisterDevice()
        } catch (e: CallFailedException) {
            // The failure is only logged, and the remaining steps still run.
            AppLogger.e(e)
        }

        // clear subscribed notification topics
        notificationRepository.subscribedTopics.value = null

        // The local shopping list step runs before the login state flips to false.
        localShoppingListRepository.runInTransaction()

        // destroy all tokens
        // remove all stored logged in preferences
        authenticationRepository.isLoggedIn.value = false

        // isLoggedIn already reads false here, so observers switch to logged out before the stored
        // tokens and profile fields are wiped.
        authenticationRepository.encryptedPreferenceStorage.saveAccessToken(null)
        // Both tokens are set to null, so neither remains stored.
        authenticationRepository.encryptedPreferenceStorage.saveRefreshToken(null)
        // Each preference gets its own edit and apply. apply writes to disk asynchronously, so
        // these writes may land after logOut returns, though in-memory reads see them at once.
        authenticationRepository.encryptedPreferenceStorage.preferences.edit().putBoolean("is_logged_in", false).apply()
        // Putting null for a string removes the key, so later reads get their default.
        authenticationRepository.encryptedPreferenceStorage.preferences.edit().putString("user_first_name", null).apply()
        authenticationRepository.encryptedPreferenceStorage.preferences.edit().putString("membership_id", null).apply()
        authenticationRepository.encryptedPreferenceStorage.preferences.edit().putString("loyalty_code", null).apply()

        // reset cached profile data
        accountRepository.profileState.value = SessionState.Initial

        // clear cached campaigns and rewards
        campaignRepository.campaignsState.value = null
        // Both loyalty caches go to null, so the next reader finds nothing cached instead of the
        // previous user's data.
        campaignRepository.rewardsState.value = null
        // tag user in analytics as not logged in
        analyticsLogger.setUserId(null)

        // clear cached scratchcard states
        scratchcardCache.notificationState.value = null
        // Scratchcard state returns to Idle rather than null, unlike the other caches.
        scratchcardCache.scratchcardState.value = app.scratchcard.CacheState.Idle
    }
}
