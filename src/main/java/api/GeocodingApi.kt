/*
 * A Retrofit geocoding endpoint.
 */
package api

import com.action.consumerapp.network.model.geocoding.GeocodingResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Place search for the store locator (ApiEnvironment.apiUrl).
 */
interface GeocodingApi {

    /**
     * All three values go as query parameters, so Retrofit URL-encodes spaces and commas in the
     * typed address.
     */
    @GET("geocode")
    suspend fun geocode(
        @Query("address") query: String,
        @Query("country") country: String,
        @Query("language") language: String
    ): GeocodingResponseDto
}
