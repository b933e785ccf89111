/*
 * Builds index names from the current locale and the environment, and hands out index handles from
 * the shared search client. clientForIndex and wrappedClientForIndex both go through indexName, so
 * the locale is read again on every call.
 */
package app.search4

import app.deeplink2.LocalePreferences
import app.preferences.AlgoliaEnvironment
import com.algolia.search.model.IndexName
import java.util.Locale

class SearchIndexProvider(
    val clientSearch: uf.a_2,
    private val algoliaEnvironment: AlgoliaEnvironment,
    private val localeProvider: LocalePreferences,
) {
    fun clientForIndex(algoliaIndex: Int): uf.b_2 {
        val indexName = indexName(algoliaIndex)
        return clientSearch.initIndex(indexName)
    }

    // Index names are built from the index format, the environment and the lower-cased locale tag
    fun indexName(algoliaIndex: Int): IndexName {
        val locale = localeProvider.getLocale()
        // Locale.ROOT keeps the lowercasing independent of the device language, so en-GB always
        // becomes en-gb.
        val tag = locale.toLanguageTag().lowercase(Locale.ROOT)

        return IndexName(String.format(indexFormat(algoliaIndex), algoliaEnvironment.environmentName, tag))
    }

    fun wrappedClientForIndex(algoliaIndex: Int): of.b_2 {
        return of.b_2(clientForIndex(algoliaIndex))
    }
}
