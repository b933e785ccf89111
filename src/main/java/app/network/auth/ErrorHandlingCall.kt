/*
 * Failed calls reach the caller's callback only through onFailure: transport errors arrive wrapped
 * with the original throwable as cause, and non-2xx responses arrive as ApiCallFailedException
 * with the status code and any decoded error body. Only enqueue is overridden; every other Call
 * member, including execute, goes straight to the delegate.
 */
package app.network.auth

import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.error.ErrorResponseDto
import ft.v0
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wraps [delegate] and reports failed calls as [CallFailedException] or [ApiCallFailedException].
 */
class ErrorHandlingCall(private val delegate: Call<Any>, private val json: Json) : Call<Any> by delegate {

    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(
            object : Callback<Any> {

                // No HTTP response exists here, so no status code is attached.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    timber.log.Timber.e(t, "Error while calling ${call.request().url}")
                    callback.onFailure(call, CallFailedException(t))
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        callback.onResponse(call, response)
                    } else {
                        val e = HttpException(response)
                        timber.log.Timber.e(e, "Error while calling ${call.request().url}")

                        val errorBody = response.errorBody()
                        val reader = errorBody?.charStream()

                        // A 409 error body is never decoded, so parsed is always null for that
                        // code; for other codes, decoding needs a non-null body.
                        val parsed = if (response.code() != 409 && reader != null) {
                            try {
                                json.decodeFromString<ErrorResponseDto>(reader.readText())
                            } catch (ignored: SerializationException) {
                                null
                            }
                        } else {
                            null
                        }

                        // Writes the request body into a buffer
                        call.request().body?.let { requestBody ->
                            ft.c_2().apply {
                                requestBody.writeTo(this)
                                v0()
                            }
                        }

                        // The status code travels separately from parsed, so
                        // AuthenticationHandler.refreshTokens can detect 400 or 401 even when the
                        // body did not decode.
                        callback.onFailure(call, ApiCallFailedException(e, response.code(), parsed))
                    }
                }

            }
        )
    }

}
