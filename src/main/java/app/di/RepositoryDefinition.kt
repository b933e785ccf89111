/*
 * Builds the SearchIndexProvider single from the ClientSearch single, the algoliaCredentials of
 * the ApiEnvironment binding and LocalePreferences, all resolved by type without qualifiers. The
 * arguments are passed positionally, client first.
 */
package app.di

import app.search4.SearchIndexProvider
import com.algolia.search.client.ClientSearch as SearchIndexProvider5
import app.preferences.ApiEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.deeplink2.LocalePreferences

internal object RepositoryDefinition :
  Function2<Scope, ParametersHolder, SearchIndexProvider> {
  override fun invoke(`$this$single`: Scope, it: ParametersHolder): SearchIndexProvider = SearchIndexProvider(`$this$single`.get<SearchIndexProvider5>(), `$this$single`.get<ApiEnvironment>().algoliaCredentials, `$this$single`.get<LocalePreferences>())
}
