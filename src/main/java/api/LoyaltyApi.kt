/*
 * Retrofit endpoints that read loyalty campaigns and each campaign's rewards.
 */
package api

import com.action.consumerapp.network.model.loyalty.CampaignsResponseDto
import com.action.consumerapp.network.model.loyalty.RewardsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Stamp-card campaigns of the logged-in user (ApiEnvironment.loyaltyUrl).
 */
interface LoyaltyApi {

    @GET("campaigns")
    suspend fun getCampaigns(): CampaignsResponseDto

    /**
     * campaignId is URL-encoded into the path; rewards are fetched one campaign per call.
     */
    @GET("campaigns/{campaignId}/rewards")
    suspend fun getCampaignRewards(@Path("campaignId") campaignId: String): RewardsResponseDto
}
