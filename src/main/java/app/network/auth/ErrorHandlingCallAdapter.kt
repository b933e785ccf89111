/*
 * Puts an ErrorHandlingCall between Retrofit's raw call and the next adapter in the chain, so that
 * adapter sees translated failures; the response type comes unchanged from it.
 */
package app.network.auth

import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ErrorHandlingCallAdapter(private val delegateAdapter: CallAdapter<Any, Call<*>>, private val json: Json) : CallAdapter<Any, Call<*>> {
    override fun adapt(call: Call<Any>): Call<*> {
        return delegateAdapter.adapt(ErrorHandlingCall(call, json))
    }

    override fun responseType(): Type {
        return delegateAdapter.responseType()
    }
}
