/*
 * Wraps the base context in one that carries the locale stored in LocalePreferences, and reports
 * activity start and stop to the New Relic application state monitor. The preferences are resolved
 * lazily through Koin on first use, inside attachBaseContext.
 */
package app.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import app.deeplink2.LocalePreferences
import app.deeplink2.MarketLocale

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get

@Instrumented
open class BaseActivity : AppCompatActivity, TraceFieldInterface {

    private val localePrefs by lazy { get<LocalePreferences>() }

    constructor() {}

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Final, so subclasses cannot skip the locale override. A null base context is passed to the
     * superclass as null.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            val locale = localePrefs.sharedPreferences.getString("locale", null)
                ?.let { locale -> MarketLocale.valueOf(locale) }
                ?.locale
            val configuration = it.resources.configuration
            configuration.setLocale(locale)
            it.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    final override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    final override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
