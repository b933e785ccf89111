/*
 * Looks up a scratchcard by id in the shared cache and maps its prize into the gift card detail
 * model, exposing the outcome as Compose state. The lookup runs lazily on the first read of
 * content and writes Empty when no card matches or Loaded otherwise before returning, so a reader
 * of content gets Empty or Loaded rather than Idle. The external gift card balance URL is also
 * built lazily, on first access.
 */
package app.giftcard

import android.graphics.Color
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.barcode.BarcodeBitmapFactory
import app.link.ActionLinkBuilder
import app.scratchcard.ScratchcardCache
import app.giftcard2.GiftCardUiModel
import app.util.DateFormatter
import com.action.consumerapp.R

internal class GiftCardViewModel(
    private val getExternalUrlUseCase: ActionLinkBuilder,
    scratchcardCache: ScratchcardCache,
    id: String
) : ViewModel() {
    sealed class GiftCardUiState {
        object Idle : GiftCardUiState()
        data class Loaded(val content: GiftCardUiModel) : GiftCardUiState()
        object Empty : GiftCardUiState()
    }

    val externalUrl by lazy {
        getExternalUrlUseCase.buildActionUrl {
            giftCardBalance
        }
    }

    private val state = mutableStateOf<GiftCardUiState>(GiftCardUiState.Idle)

    val content: State<GiftCardUiState> by lazy {
        // If notificationState holds null, no card is found and the state becomes Empty, just as
        // for an id with no match.
        val scratchcard = scratchcardCache.notificationState.value?.firstOrNull {
            it.id == id
        }

        if (scratchcard == null) {
            state.value = GiftCardUiState.Empty
        } else {
            val formatters = scratchcardCache.giftCardUiModelMapper
            // Inside this block, currency, amount, cardNumber, pinCode and expiresAt are read from
            // the prize.
            with(scratchcard.prize!!) {
                // The card number is split into groups of four joined by spaces, e.g. 1234567890
                // becomes "1234 5678 90"; the barcode encodes the card number and PIN joined with
                // no separator.
                val content = GiftCardUiModel(
                    headerText = formatters.run {
                        resourceProvider.getFormattedString(
                            R.string.giftcard_amount_title,
                            priceFormatter.formatCurrencyOptionalDecimals(currency, amount)
                        )
                    },
                    barcode = BarcodeBitmapFactory.createCode128Bitmap(
                        formatters.resourceProvider.getBarcodeHeight(),
                        cardNumber + pinCode
                    ),
                    cardNumber = cardNumber
                        .chunked(4)
                        .joinToString(separator = " "),
                    pinCodeText = formatters.resourceProvider.getFormattedString(R.string.giftcard_pin, pinCode),
                    explanationItems = listOf(
                        formatters.resourceProvider.getString(R.string.giftcard_explanation_item_1),
                        formatters.resourceProvider.getFormattedString(
                            R.string.giftcard_explanation_item_2,
                            formatters.dateFormatter.format(
                                expiresAt,
                                DateFormatter.Style.DAY_MONTH_YEAR
                            )
                        ),
                        formatters.resourceProvider.getString(R.string.giftcard_explanation_item_3)
                    )
                )

                state.value = GiftCardUiState.Loaded(content)
            }
        }
        state
    }
}
