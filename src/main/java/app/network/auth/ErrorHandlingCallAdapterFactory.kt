/*
 * Claims only return types of the form Call<T> and returns null otherwise, so Retrofit tries other
 * factories. For a match it asks Retrofit for the next adapter after this factory and wraps it.
 */
package app.network.auth

import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ErrorHandlingCallAdapterFactory(private val json: Json) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call without a type argument is not a ParameterizedType, so it is rejected here.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }

        if (returnType.actualTypeArguments.size != 1) {
            return null
        }

        return ErrorHandlingCallAdapter(
            retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<*>>,
            json
        )
    }
}
