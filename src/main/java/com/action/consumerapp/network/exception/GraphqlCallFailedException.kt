/*
 * Failed GraphQL call where the cause defaults to null and the error codes to an empty list.
 */
package com.action.consumerapp.network.exception

class GraphqlCallFailedException(
    e: Exception? = null,
    val errorCodes: List<String> = emptyList()
) : CallFailedException(e)
