/*
 * Keeps a set of deprecated event names and a list of per-event deprecated-parameter configs, both
 * filled by loadDeprecatedEvents from a JSON string in the settings fetched for the current app
 * ID. filterDeprecatedEvents removes matching events from the caller's list in place, but only
 * while enabled is true, so loading and enabling must both happen before filtering has any effect.
 * Both methods return early when a_2.b is true. Throwables are passed to a_2.a, except that
 * loading drops Exceptions silently.
 */
package analytics

import ei.n_2
import app.analytics.d_2
import org.json.JSONObject
import ti.e0_2
import ti.q_2
import yi.a_2

object DeprecatedEventManager {
    var enabled = false
    val deprecatedEventConfigs = ArrayList<DeprecatedEventConfig>()
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<d_2>) {
        if (a_2.b(DeprecatedEventManager::class.java)) return
        try {
            if (!enabled) return
            // Removal goes through the iterator, because removing from the list during a for-loop
            // would throw ConcurrentModificationException.
            var iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.w)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            a_2.a(DeprecatedEventManager::class.java, t)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (a_2.b(this)) return
        try {
            val appID = n_2.b()
            val appSettings = q_2.f(appID, false) ?: return
            val jsonString = appSettings.m
            if (jsonString != null && jsonString.length > 0) {
                val jsonFromServer = JSONObject(jsonString)
                // Only the config list is reset, so deprecatedEventNames keeps names added by
                // earlier loads.
                deprecatedEventConfigs.clear()
                val iter: Iterator<String> = jsonFromServer.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    val eventConfig = jsonFromServer.getJSONObject(key)
                    eventConfig?.let {
                        // Example:
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} puts a
                        // in the name set and adds a config for b whose params come from e0_2.f on
                        // ["x"].
                        if (it.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedParamArr = it.optJSONArray("deprecated_param")
                            val deprecatedParam = ArrayList<String>()
                            // A key with no deprecated_param array still gets a config, with an
                            // empty params list.
                            val config =
                                DeprecatedEventConfig(key, deprecatedParam)
                            deprecatedParamArr?.let {
                                config.params = e0_2.f(deprecatedParamArr)
                            }
                            deprecatedEventConfigs.add(config)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Swallow
        } catch (t: Throwable) {
            a_2.a(this, t)
        }
    }

    /**
     * Pairs an event name with the parameter names listed under its deprecated_param key.
     */
    class DeprecatedEventConfig(
        var name: String,
        var params: List<String>
    )
}
