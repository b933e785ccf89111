package app.repository

import app.preferences.AppPreferences
import app.support.getStringList
import app.support.putStringList
import app.deeplink2.LocalePreferences

class SearchHistoryStore(
        private val preferenceStorage: AppPreferences,
        private val localeProvider: LocalePreferences
) {

    val storage: AppPreferences get() = preferenceStorage

    fun saveSearch(searchTerm: String) {
        val searchTerms = preferenceStorage.preferences.getStringList("search_terms").toMutableList()

        // Blank terms return before anything is written.
        if (searchTerm.isBlank()) {
            return
        }

        // Add the new search term to the top of the list
        searchTerms.add(0, searchTerm)

        // Filter out duplicates by lowercasing them and checking with a set
        val lowerCasedTerms = hashSetOf<String>()
        // The filter keeps the first match per lowercased form, so the newest casing wins and
        // older case variants are dropped. Lowercasing uses the app locale.
        val distinctList = searchTerms.filter { lowerCasedTerms.add(it.lowercase(localeProvider.getLocale())) }

        // Save only the first 8
        preferenceStorage.preferences.putStringList("search_terms", distinctList.take(8), false)
    }

}
