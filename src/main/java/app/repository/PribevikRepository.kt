/*
 * Fetches the pribevik page through the gateway client, passing true as the second argument, and
 * maps the result with PribeVikMapper into a PribevikPage. A null pribevik field in the response
 * throws GraphqlCallFailedException instead of reaching the mapper. The two methods differ only in
 * the query's weekOffset and the error message: the early-updates page passes 1, while the regular
 * page leaves weekOffset at the query's default.
 */
package app.repository

import app.graphql.query.GetPribevikQuery
import app.mapper.PribeVikMapper
import app.network.gateway.GatewayClient
import com.action.consumerapp.network.exception.GraphqlCallFailedException
import com.apollographql.apollo3.api.Optional
import pribevik.PribevikPage

class PribevikRepository(
        private val gatewayClient: GatewayClient,
        private val pribevikPageMapper: PribeVikMapper,
) {
    /**
     * Gets the early updates pribevik page.
     *
     * It uses cache if available.
     */
    suspend fun getEarlyUpdatesPage(): PribevikPage = gatewayClient
            .queryAssertNoErrors(GetPribevikQuery(weekOffset = Optional.Present(1)), true)
            .let {
                val earlyUpdates = it.pribevik
                        ?: throw GraphqlCallFailedException(IllegalStateException("earlyUpdates is null"))
                pribevikPageMapper.map(earlyUpdates)
            }

    /**
     * Gets the pribevik page.
     *
     * It uses cache if available.
     */
    suspend fun getPribevikPage(): PribevikPage = gatewayClient
            .queryAssertNoErrors(
                    GetPribevikQuery(),
                    true
            ).let {
                val pribeVik = it.pribevik
                        ?: throw GraphqlCallFailedException(IllegalStateException("pribevik is null"))
                pribevikPageMapper.map(pribeVik)
            }
}
