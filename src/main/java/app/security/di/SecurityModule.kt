/*
 * Registers the preference definitions with master: thirteen kind-1 entries wrapped by st.c_2 and
 * two kind-2 entries wrapped by st.a_2. Each entry pairs the root qualifier xt.a_2.c with a class
 * and one of the Function2 definitions in this package. Nine kind-1 entries are also bound to
 * PreferenceMigration, the type SettingsRepositoryDefinition collects with getAll to build
 * AppPreferences. Most definitions read SharedPreferences, served by the CoreContextDefinition
 * entry, while AuthPreferences reads l5.a_2, served by EncryptedPrefsFactory.
 */
package app.security.di

import android.content.SharedPreferences
import app.deeplink2.LocalePreferences
import mr.t_2
import app.preferences.AppPreferences
import app.preferences.AuthPreferences
import app.preferences.CookieConsentMigration
import app.preferences.FavoriteStorePreferences
import app.preferences.FeatureFlagOverrideStore
import app.preferences.FullStampCardsMigration
import app.preferences.GcrSkippedMigration
import app.preferences.OnboardingMigration
import app.preferences.PreferenceMigration
import app.preferences.PreferencesStore
import app.preferences.ProductScannerIntroMigration
import app.preferences.ShoppingListHowToMigration
import app.preferences.PribevikNotificationMigration
import xk.sb_2

object SecurityModule : Function1<ut.a_2, Unit>
{
	override fun invoke(master : ut.a_2)
	{
		// All fifteen entries below pass this one qualifier and null as the third argument; only
		// the class, the definition and the kind differ.
		val rootQualifier = xt.a_2.c
		
		// Singles: kind 1
		val settingsFactory = st.c_2(rt.a_2(rootQualifier, AppPreferences::class, null, SettingsRepositoryDefinition, 1))
		// Each kind-1 entry is handed to master.a and, only when the master.a flag is set, is also
		// kept in master.c; the kind-2 entries further down skip that second step.
		master.a(settingsFactory)
		if (master.a) {
			master.c.add(settingsFactory)
		}
		
		val authFactory = st.c_2(rt.a_2(rootQualifier, AuthPreferences::class, null, EncryptedStoreDefinition(), 1))
		master.a(authFactory)
		if (master.a) {
			master.c.add(authFactory)
		}
		
		val stampCardsFactory = st.c_2(rt.a_2(rootQualifier, FullStampCardsMigration::class, null, PreferencesStoreDefinition(), 1))
		master.a(stampCardsFactory)
		if (master.a) {
			master.c.add(stampCardsFactory)
		}
		// The entry's a.f is replaced by t_2.R0 of PreferenceMigration::class and its old value,
		// and master.b then gets a key built by sb_2.D from that class, a.c and a.a_6. The same
		// three lines repeat for each of the eight entries that follow.
		val stampCardsBinding = PreferenceMigration::class
		stampCardsFactory.a.f = t_2.R0(stampCardsBinding, stampCardsFactory.a.f)
		master.b(sb_2.D(stampCardsBinding, stampCardsFactory.a.c, stampCardsFactory.a.a_6), stampCardsFactory, true)
		
		val onboardingFactory = st.c_2(rt.a_2(rootQualifier, OnboardingMigration::class, null, PreferencesHolderDefinition(), 1))
		master.a(onboardingFactory)
		if (master.a) {
			master.c.add(onboardingFactory)
		}
		val onboardingBinding = PreferenceMigration::class
		onboardingFactory.a.f = t_2.R0(onboardingBinding, onboardingFactory.a.f)
		master.b(sb_2.D(onboardingBinding, onboardingFactory.a.c, onboardingFactory.a.a_6), onboardingFactory, true)
		
		val shoppingListFactory = st.c_2(rt.a_2(rootQualifier, ShoppingListHowToMigration::class, null, PrefsRepositoryDefinition(), 1))
		master.a(shoppingListFactory)
		if (master.a) {
			master.c.add(shoppingListFactory)
		}
		val shoppingListBinding = PreferenceMigration::class
		shoppingListFactory.a.f = t_2.R0(shoppingListBinding, shoppingListFactory.a.f)
		master.b(sb_2.D(shoppingListBinding, shoppingListFactory.a.c, shoppingListFactory.a.a_6), shoppingListFactory, true)
		
		val gcrSkippedFactory = st.c_2(rt.a_2(rootQualifier, GcrSkippedMigration::class, null, PrefsCacheDefinition(), 1))
		master.a(gcrSkippedFactory)
		if (master.a) {
			master.c.add(gcrSkippedFactory)
		}
		val gcrSkippedBinding = PreferenceMigration::class
		gcrSkippedFactory.a.f = t_2.R0(gcrSkippedBinding, gcrSkippedFactory.a.f)
		master.b(sb_2.D(gcrSkippedBinding, gcrSkippedFactory.a.c, gcrSkippedFactory.a.a_6), gcrSkippedFactory, true)
		
		val cookieConsentFactory = st.c_2(rt.a_2(rootQualifier, CookieConsentMigration::class, null, PrefsSessionDefinition(), 1))
		master.a(cookieConsentFactory)
		if (master.a) {
			master.c.add(cookieConsentFactory)
		}
		val cookieConsentBinding = PreferenceMigration::class
		cookieConsentFactory.a.f = t_2.R0(cookieConsentBinding, cookieConsentFactory.a.f)
		master.b(sb_2.D(cookieConsentBinding, cookieConsentFactory.a.c, cookieConsentFactory.a.a_6), cookieConsentFactory, true)
		
		val pribevikFactory = st.c_2(rt.a_2(rootQualifier, PribevikNotificationMigration::class, null, PrefsTokenDefinition(), 1))
		master.a(pribevikFactory)
		if (master.a) {
			master.c.add(pribevikFactory)
		}
		val pribevikBinding = PreferenceMigration::class
		pribevikFactory.a.f = t_2.R0(pribevikBinding, pribevikFactory.a.f)
		master.b(sb_2.D(pribevikBinding, pribevikFactory.a.c, pribevikFactory.a.a_6), pribevikFactory, true)
		
		// FavoriteStorePreferences and, below, LocalePreferences get exactly the same
		// PreferenceMigration binding as the migration classes.
		val favoriteStoreFactory = st.c_2(rt.a_2(rootQualifier, FavoriteStorePreferences::class, null, PrefsSettingsDefinition(), 1))
		master.a(favoriteStoreFactory)
		if (master.a) {
			master.c.add(favoriteStoreFactory)
		}
		val favoriteStoreBinding = PreferenceMigration::class
		favoriteStoreFactory.a.f = t_2.R0(favoriteStoreBinding, favoriteStoreFactory.a.f)
		master.b(sb_2.D(favoriteStoreBinding, favoriteStoreFactory.a.c, favoriteStoreFactory.a.a_6), favoriteStoreFactory, true)
		
		val productScannerFactory = st.c_2(rt.a_2(rootQualifier, ProductScannerIntroMigration::class, null, PrefsAccountDefinition(), 1))
		master.a(productScannerFactory)
		if (master.a) {
			master.c.add(productScannerFactory)
		}
		val productScannerBinding = PreferenceMigration::class
		productScannerFactory.a.f = t_2.R0(productScannerBinding, productScannerFactory.a.f)
		master.b(sb_2.D(productScannerBinding, productScannerFactory.a.c, productScannerFactory.a.a_6), productScannerFactory, true)
		
		val localeFactory = st.c_2(rt.a_2(rootQualifier, LocalePreferences::class, null, SharedPrefsStoreDefinition(), 1))
		master.a(localeFactory)
		if (master.a) {
			master.c.add(localeFactory)
		}
		val localeBinding = PreferenceMigration::class
		localeFactory.a.f = t_2.R0(localeBinding, localeFactory.a.f)
		master.b(sb_2.D(localeBinding, localeFactory.a.c, localeFactory.a.a_6), localeFactory, true)
		
		// Factories: kind 2
		val featureFlagDefinition = rt.a_2(rootQualifier, FeatureFlagOverrideStore::class, null, PreferencesFactoryDefinition(), 2)
		// Kind-2 entries go straight to master.a wrapped in st.a_2, with no master.c step and no
		// PreferenceMigration binding.
		master.a(st.a_2(featureFlagDefinition))
		
		// PreferencesStore is the second and last kind-2 entry; like FeatureFlagOverrideStore it
		// reads SharedPreferences.
		master.a(st.a_2(rt.a_2(rootQualifier, PreferencesStore::class, null, PreferencesStoreFactoryDefinition(), 2)))
		
		// This entry serves every scope.get<SharedPreferences>() in the package's definitions.
		// CoreContextDefinition is an object, so its single instance is passed, unlike the classes
		// above, which are constructed once per entry.
		val sharedPreferencesFactory = st.c_2(rt.a_2(rootQualifier, SharedPreferences::class, null, CoreContextDefinition, 1))
		master.a(sharedPreferencesFactory)
		if (master.a) {
			master.c.add(sharedPreferencesFactory)
		}
		
		// Serves the l5.a_2 that EncryptedStoreDefinition asks for. Registering it here does not
		// call EncryptedPrefsFactory, so its spec checks and key creation run only when the
		// definition is invoked.
		val encryptedPreferencesFactory = st.c_2(rt.a_2(rootQualifier, l5.a_2::class, null, EncryptedPrefsFactory, 1))
		master.a(encryptedPreferencesFactory)
		if (master.a) {
			master.c.add(encryptedPreferencesFactory)
		}
	}
	
}
