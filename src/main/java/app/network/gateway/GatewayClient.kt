/*
 * Runs GraphQL queries and mutations through Apollo and returns their data only when the response
 * has no errors. On errors it gathers each error's extension code, and an authenticated call that
 * hits the logged-out code triggers one token refresh followed by a single retry. Apollo
 * exceptions and unrecovered error codes surface as GraphqlCallFailedException.
 */
package app.network.gateway

import app.network.auth.AuthenticationHandler
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.exception.GraphqlCallFailedException
import com.action.consumerapp.network.exception.UnauthorizedException
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation as GraphqlMutation
import com.apollographql.apollo3.api.Query as GraphqlQuery

class GatewayClient internal constructor(private val apolloClient: ApolloClient, private val authenticationHandler: AuthenticationHandler) {

    @Throws(CallFailedException::class)
    suspend fun <D : GraphqlMutation.Data> mutationAssertNoErrors(mutation: GraphqlMutation<D>, authenticated: Boolean): D {
        return try {
            val response = apolloClient.mutation(mutation).execute()
            if (response.errors.isNullOrEmpty()) {
                response.dataAssertNoErrors
            } else {
                // Errors without extensions or without a code entry are dropped, so two errors,
                // one coded USER_LOGGED_OUT and one uncoded, give a one-element list.
                val errorCodes = response.errors.orEmpty().mapNotNull { it.extensions?.get(Companion.ERROR_KEY)?.toString() }
                if (authenticated && Companion.UNAUTHORIZED_ERROR in errorCodes) {
                    try {
                        authenticationHandler.refreshTokens()
                    } catch (e: UnauthorizedException) {
                        // A failed refresh is reported with the response's original codes, not
                        // with the refresh exception.
                        throw GraphqlCallFailedException(errorCodes = errorCodes)
                    }
                    // Passing false caps recovery at one refresh, so a second logged-out response
                    // throws instead of looping.
                    mutationAssertNoErrors(mutation, false)
                } else {
                    throw GraphqlCallFailedException(errorCodes = errorCodes)
                }
            }
        } catch (exception: ApolloException) {
            throw GraphqlCallFailedException(exception)
        }
    }

    /**
     * Follows the mutation path step for step, but for queries.
     */
    suspend fun <D : GraphqlQuery.Data> queryAssertNoErrors(query: GraphqlQuery<D>, authenticated: Boolean): D {
        return try {
            val response = apolloClient.query(query).execute()
            if (response.errors.isNullOrEmpty()) {
                response.dataAssertNoErrors
            } else {
                val errorCodes = response.errors.orEmpty().mapNotNull { it.extensions?.get(Companion.ERROR_KEY)?.toString() }
                if (authenticated && Companion.UNAUTHORIZED_ERROR in errorCodes) {
                    try {
                        authenticationHandler.refreshTokens()
                    } catch (e: UnauthorizedException) {
                        throw GraphqlCallFailedException(errorCodes = errorCodes)
                    }
                    queryAssertNoErrors(query, false)
                } else {
                    throw GraphqlCallFailedException(errorCodes = errorCodes)
                }
            }
        } catch (throwable: ApolloException) {
            throw GraphqlCallFailedException(throwable)
        }
    }


    /**
     * The logged-out code triggers the refresh, and the key names the extension field read from
     * each error.
     */
    private companion object {
        const val UNAUTHORIZED_ERROR = "USER_LOGGED_OUT"
        const val ERROR_KEY = "code"
    }
}
