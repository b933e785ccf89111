/*
 * Resets the app for a debug environment switch. It empties the shopping list without deleting
 * items, logs out, rebuilds preferences, stores the chosen environment and restarts the app;
 * clearAll decides which preferences survive.
 */
package app.debugmenu2

import androidx.core.content.edit
import app.deeplink2.LocalePreferences
import app.preferences.ApiEnvironment

internal suspend fun DebugEnvironmentSelectedCoroutine(viewModel: DebugMenuViewModel, clearAll: Boolean, environment: ApiEnvironment?) {
    viewModel.emptyShoppingListUseCase.call(
        shouldDeleteItems = false
    )
    viewModel.logoutUseCase.logOut()
    val preferences = viewModel.preferenceStorage.preferences
    if (clearAll) {
        preferences.edit {
            clear()
            // With clearAll, only a registered LocalePreferences migration reruns after the wipe.
            // The other branch reruns every migration.
            viewModel.preferenceStorage.migrations.find { it is LocalePreferences }?.migrate(this)
        }
    } else {
        // These values are read before clear() so they can be written back afterwards. A missing
        // key becomes false.
        val firebasePrefs = preferences.getBoolean("did_respond_to_cookie_consent", false)
        val cookieConsent = preferences.getAll().filter { (key, _) -> key.startsWith("firebase_override_") }
        preferences.edit {
            clear()
            viewModel.preferenceStorage.migrations.forEach { migration -> migration.migrate(this) }
            putBoolean("did_respond_to_cookie_consent", firebasePrefs)
            cookieConsent.forEach { (key, value) -> putString(key, value.toString()) }
        }
    }
    // commit = true writes at once, so the override is stored before restart(). A null environment
    // removes it; otherwise the enum ordinal is saved.
    preferences.edit(commit = true) {
        if (environment == null) {
            remove("environment_override")
        } else {
            putInt("environment_override", environment.ordinal)
        }
    }
    viewModel.restartAppUseCase.restart()
}
