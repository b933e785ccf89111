/*
 * Sets up the app process in two stages. attachBaseContext runs first: it picks a market locale,
 * saves it under "locale" and rebuilds the base context with it, so every resource lookup uses
 * that market. onCreate then clears the cache once, plants a Crashlytics logging tree, and starts
 * Koin with shared modules plus a set chosen by flavor. After Koin is running it starts remote
 * config, attaches the shopping list syncer to the process lifecycle, creates notification
 * channels and enqueues a device token sync. The class is also the image loader factory, so Coil
 * builds its shared loader here.
 */
package com.action.consumerapp

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import channels.NotificationChannelCreator
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.action.consumerapp.feature.shoppinglist.ShoppingListSyncer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.deeplink2.MarketLocale
import app.di.appModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import java.util.Locale

internal open class ActionApplication : Application(), ImageLoaderFactory {

    /**
     * Coil builds its shared loader from this method: a default-sized memory cache and a disk
     * cache under cacheDir/image_cache. Because that directory sits under cacheDir, the one-time
     * wipe in onCreate also empties it.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader(this).newBuilder()
            .memoryCache { MemoryCache.Builder(this).build() }
            .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
            .build()
    }

    override fun attachBaseContext(base: Context?) {
        // A null base has no preferences or resources to read, so it is passed on without a
        // locale.
        if (base == null) {
            super.attachBaseContext(base)
            return
        }

        // Try to get latest preference, if not available,
        // and onboarding is completed use nl-NL,
        // else get current country to determine locale
        val preferences = PreferenceManager.getDefaultSharedPreferences(base)
        // The stored value is an enum constant name written by this method; a string that matches
        // no MarketLocale constant makes valueOf throw.
        val preferenceLocale = preferences.getString("locale", null)?.let {
            MarketLocale.valueOf(it)
        }
        // Order of choice: the saved preference first, then NL_NL once onboarding is done. If
        // neither applies, the network country is used, then the device locale's country, with
        // NL_NL as the final default.
        val latestLocale = preferenceLocale ?: let {
            when (preferences.getBoolean("has_completed_onboardiong_flow", false)) {
                true -> {
                    MarketLocale.NL_NL
                }
                else -> {
                    // networkCountryIso is the lowercase two-letter code of the registered
                    // network; a missing TelephonyManager gives null and falls through. Example:
                    // network "be" with device language "fr" gives FR_BE, and any other language
                    // gives NL_BE.
                    when ((base.getSystemService(TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso) {
                        "be" -> {
                            when (Locale.getDefault().language) {
                                MarketLocale.FR_BE.locale.language -> MarketLocale.FR_BE
                                else -> MarketLocale.NL_BE
                            }
                        }
                        "es" -> {
                            MarketLocale.ES_ES
                        }
                        "fr" -> {
                            MarketLocale.FR_FR
                        }
                        "nl" -> {
                            MarketLocale.NL_NL
                        }
                        else -> null
                    } ?: when (Locale.getDefault().country.lowercase(Locale.ROOT)) {
                        "be" -> {
                            // This is reached only when the network country matched none of the
                            // four cases. The device country is lowercased to match, and anything
                            // unmatched, including "nl", ends at NL_NL.
                            when (Locale.getDefault().language) {
                                MarketLocale.FR_BE.locale.language -> MarketLocale.FR_BE
                                else -> MarketLocale.NL_BE
                            }
                        }
                        "es" -> {
                            MarketLocale.ES_ES
                        }
                        "fr" -> {
                            MarketLocale.FR_FR
                        }
                        else -> MarketLocale.NL_NL
                    }
                }
            }
        }

        // A saved preference always equals the chosen locale, so this writes only when nothing was
        // stored. commit = true writes synchronously, so the choice is on disk before startup goes
        // on.
        if (latestLocale != preferenceLocale) {
            preferences.edit(commit = true) {
                putString("locale", latestLocale.name)
            }
        }

        // Sets the JVM default as well, so later Locale.getDefault() calls, such as formatting,
        // follow the market and not the device.
        Locale.setDefault(latestLocale.locale)

        val config = base.resources.configuration.apply {
            setLocale(latestLocale.locale)
        }

        // The new context resolves resources for the chosen locale, and passing it to super makes
        // it the application's base context.
        val localizedContext = base.createConfigurationContext(config)
        super.attachBaseContext(localizedContext)
    }

    override fun onCreate() {
        super.onCreate()

        // Clear the cache directory once
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The flag is missing only until the first run sets it, so the wipe happens once per
        // install, or again after app data is cleared.
        if (!preferences.getBoolean("KEY_CLEARED_CACHE", false)) {
            cacheDir.deleteRecursively()
            preferences.edit {
                putBoolean("KEY_CLEARED_CACHE", true)
            }
        }

        // It is planted before Koin and the other setup below, so their warnings and errors reach
        // Crashlytics.
        Timber.plant(CrashReportingTree())

        startKoin {
            androidContext(this@ActionApplication)
            // These modules load for every flavor; the flavor-specific list is added in startup
            // below.
            modularize(
                appModule,
                setupCacheModule,
                setupAuthModule,
                setupRepositoryModule,
                setupServiceModule,
                setupClockModule,
                setupDispatchModule,
                setupFeatureHomeModule,
                setupFeatureOnboardingModule,
                setupFeatureAccountModule,
                setupFeatureAuthenticationModule,
                setupFeatureSettingsModule,
                setupFeatureShoppingListModule,
                setupFeatureWebviewModule,
                setupDataModule
            )
            setupConfigModules()
            startup {
                // The startup receiver is compared with BuildConfig.FLAVOR_market. That flavor
                // gets the MyAction modules, and any other value gets the NC modules; both lists
                // cover the same eight areas.
                when (this) {
                    BuildConfig.FLAVOR_market -> {
                        listOf(
                            setupMyActionAuthModule,
                            setupMyActionRepositoryModule,
                            setupMyActionFeatureHomeModule,
                            setupMyActionFeatureOnboardingModule,
                            setupMyActionFeatureAccountModule,
                            setupMyActionFeatureAuthenticationModule,
                            setupMyActionSettingsModule,
                            setupMyActionWebviewModule
                        )
                    }
                    else -> {
                        listOf(
                            setupNCAuthModule,
                            setupNCRepositoryModule,
                            setupNCFeatureHomeModule,
                            setupNCFeatureOnboardingModule,
                            setupNCFeatureAccountModule,
                            setupNCFeatureAuthenticationModule,
                            setupNCFeatureSettingsModule,
                            setupNCWebviewModule
                        )
                    }
                }.modularize()
            }
        }

        // Create remote config
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings { }
            )
            setDefaultsAsync(R.xml.remote_config_defaults)
            // fetchAndActivate is not awaited, so early reads return the XML defaults or values
            // activated before.
            fetchAndActivate()
        }

        // Observe the process lifecycle with the shopping list syncer
        val shoppingListSyncer by inject<ShoppingListSyncer>()
        // inject is lazy, so the syncer is resolved here on first access, which works only because
        // startKoin has already run above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(shoppingListSyncer)

        initializeNotificationChannels()
        val workManager by inject<WorkManager>()
        Timber.d("syncDeviceToken")
        // Enqueued without input data, so the worker asks FirebaseMessaging for the current token
        // itself; one request is queued on every process start.
        workManager.enqueue(
            OneTimeWorkRequestBuilder<SyncDeviceTokenWorker>()
                .build()
        )
    }

    private fun initializeNotificationChannels() {
        // Notification channels and groups exist only from API 26, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates two groups, "marketing" and "my_action", each with one channel whose name
            // and description come from string resources.
            NotificationChannelCreator.create(
                context = applicationContext,
                groupId = "marketing",
                groupNameId = R.string.notification_channel_group_marketing,
                channelId = "pribevik",
                channelNameId = R.string.notification_channel_week_deals_name,
                channelDescription = applicationContext.getString(
                    R.string.notification_channel_week_deals_description
                )
            )
            NotificationChannelCreator.create(
                context = applicationContext,
                groupId = "my_action",
                groupNameId = R.string.notification_channel_group_my_action,
                channelId = "scratchandwin",
                channelNameId = R.string.notification_channel_scratchcards_name,
                channelDescription = applicationContext.getString(
                    R.string.notification_channel_scratchcards_description
                )
            )
        }
    }

    // Forwards log messages and warnings to Crashlytics
    class CrashReportingTree : Timber.Tree() {
        /**
         * WARN and above, ASSERT included, are recorded as exceptions: the given throwable, or an
         * IllegalStateException that wraps the message. If a throwable is given, the message is
         * also logged. DEBUG and INFO become Crashlytics log lines only, and VERBOSE is dropped.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority >= Log.WARN) {
                if (t != null) {
                    FirebaseCrashlytics.getInstance().log(message)
                }
                FirebaseCrashlytics.getInstance()
                    .recordException(t ?: IllegalStateException(message))
            } else if (priority != Log.VERBOSE) {
                FirebaseCrashlytics.getInstance().log(message)
            }
        }
    }
}
