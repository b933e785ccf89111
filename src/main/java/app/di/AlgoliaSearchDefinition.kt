/*
 * Builds the Algolia search wrapper in four steps: it reads AlgoliaEnvironment, turns its id and
 * key into Algolia types, picks a host list, and wraps a client built from the configuration and
 * the credentials.
 */
package app.di

import app.preferences.AlgoliaEnvironment
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.APIKey
import yr.n_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AlgoliaSearchDefinition : n_2(2), Function2<Scope, ParametersHolder, vf.a_2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): vf.a_2 {
        val algoliaEnvironment = scope.get<AlgoliaEnvironment>()
        val applicationId = dg.a_2(algoliaEnvironment.applicationId)
        val apiKey = APIKey(algoliaEnvironment.apiKey)
        // A non-null hostUrl replaces every default with that one host. Otherwise five hosts are
        // built from the application id's string form; the first is tagged Read, the second Write,
        // and the rest null.
        val hosts = algoliaEnvironment.hostUrl?.let { listOf(wf.d_2(it, null)) } ?:
            listOf(
                wf.d_2("$applicationId-dsn.algolia.net", wf.a_2.Read),
                wf.d_2("$applicationId.algolia.net", wf.a_2.Write),
                wf.d_2("$applicationId-1.algolianet.com", null),
                wf.d_2("$applicationId-2.algolianet.com", null),
                wf.d_2("$applicationId-3.algolianet.com", null),
            )
        // Timeouts are in milliseconds: 30 s for writes and 5 s for reads.
        val config = ConfigurationSearch(applicationId, apiKey, writeTimeout = 30000L, readTimeout = 5000L, hosts = hosts)
        val credentials = xf.b_2(applicationId, apiKey)
        val client = og.f(config, credentials)
        return vf.a_2(client)
    }
}
