// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not serve.
// Only the members the app calls. There is no config server: the app's own defaults file (an XML <defaultsMap>
// resource) is the config, so fetching completes at once with nothing new and every read answers from the
// defaults, or with the library's static default (empty string, false, 0) for a key they lack.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.standin.ApplicationContext

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()

    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Reads the <defaultsMap> resource: each <entry> holds a <key> and a <value>. */
    @Synchronized
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        // Entries read here merge into the defaults already held, and an entry with no value text
        // is kept as empty; Firebase replaces the whole set and skips such an entry.
        val parser = ApplicationContext.get().resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlResourceParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            defaults[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        return Tasks.forResult(null)
    }

    /** Defaults given in code (Firebase's Map form), over those already set. */
    @Synchronized
    fun setDefaultsAsync(defaultsMap: Map<String, Any>): Task<Void> {
        // Every value goes through toString, so a ByteArray becomes its identity string; Firebase
        // decodes byte arrays as text and replaces earlier defaults.
        defaultsMap.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Completes with false: with no server there is never a newer config to activate. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    @Synchronized
    fun getString(key: String): String = defaults[key] ?: ""

    @Synchronized
    fun getBoolean(key: String): Boolean = defaults[key]?.lowercase() in TRUE_VALUES

    @Synchronized
    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
