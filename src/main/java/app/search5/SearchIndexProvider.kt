/*
 * Joins NetworkClient, ClientConfig and ClientSettings in one type and adds indexFor, which
 * returns the SearchIndex for a given Algolia IndexName.
 */
package app.search5

import net.torbeto.NetworkClient
import net.torbeto.ClientConfig
import app.searchconfig.ClientSettings
import app.searchindex.SearchIndex
import com.algolia.search.model.IndexName

interface SearchIndexProvider : NetworkClient, ClientConfig, ClientSettings {
    fun indexFor(indexName: IndexName): SearchIndex
}
