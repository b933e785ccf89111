/*
 * Retrofit endpoints for the active scratch campaign, the user's cards and scratching one card.
 */
package api

import com.action.consumerapp.network.model.scratchandwin.ActiveCampaignResponseDto
import com.action.consumerapp.network.model.scratchandwin.ScratchDto
import com.action.consumerapp.network.model.scratchandwin.ScratchcardsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Scratch & Win (ApiEnvironment.functionsUrl).
 */
interface ScratchcardApi {

    /**
     * Reads the active campaign on its own, separate from the card list.
     */
    @GET("scratchcards/campaign")
    suspend fun getActiveCampaign(): ActiveCampaignResponseDto

    /**
     * Fetches all cards in one response; nothing here pages or filters them.
     */
    @GET("scratchcards")
    suspend fun getScratchcards(): ScratchcardsResponseDto

    /** Sets the card's state to the one in [scratch] ("scratched"). */
    @PATCH("scratchcards/{id}")
    suspend fun scratch(@Path("id") id: String, @Body scratch: ScratchDto)
}
