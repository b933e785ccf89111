/*
 * Registers push devices and manages topic subscriptions through paired POST and DELETE calls on
 * the same paths.
 */
package api

import com.action.consumerapp.network.model.notification.SubscriptionsDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Push registrations and topic subscriptions (ApiEnvironment.notificationsUrl).
 */
interface NotificationApi {

    /**
     * The device token goes in the path, and unregisterDevice must send the same token to undo
     * this.
     */
    @POST("devices/{token}")
    suspend fun registerDevice(@Path("token") token: String)

    @DELETE("devices/{token}")
    suspend fun unregisterDevice(@Path("token") token: String)

    /**
     * Lists the current subscriptions. subscribe and unsubscribe each take one topic name, which
     * is URL-encoded into the path.
     */
    @GET("subscriptions")
    suspend fun getSubscriptions(): SubscriptionsDto

    @POST("subscriptions/{topic}")
    suspend fun subscribe(@Path("topic") topic: String)

    @DELETE("subscriptions/{topic}")
    suspend fun unsubscribe(@Path("topic") topic: String)
}
