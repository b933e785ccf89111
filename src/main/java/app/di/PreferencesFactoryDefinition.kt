package app.di

import app.deeplink.PreferenceStorageHolder
import app.preferences.AuthPreferences
import vt.a_2
import yt.h_2

class PreferencesFactoryDefinition : Function2<h_2, a_2, PreferenceStorageHolder> {
    override fun invoke(p1: h_2, p2: a_2): PreferenceStorageHolder {
        // PreferenceStorageHolder wraps AuthPreferences. p2 is never read.
        return PreferenceStorageHolder(encryptedPreferenceStorage = p1.a(null, AuthPreferences::class, null))
    }
}
