/*
 * Reports a failed HTTP call with its status code, an optional parsed error body and a nullable
 * cause.
 */
package com.action.consumerapp.network.exception

import com.action.consumerapp.network.model.error.ErrorResponseDto
import retrofit2.HttpException

class ApiCallFailedException(
    e: HttpException?,
    val statusCode: Int,
    val errorBody: ErrorResponseDto?
) : CallFailedException(e)
