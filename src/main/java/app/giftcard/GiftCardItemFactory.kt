/*
 * Turns a scratchcard prize into its display model: the formatted amount, a background colour
 * picked by amount band, a QR code of card number plus PIN, and a labelled expiry date.
 */
package app.giftcard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import app.barcode.BarcodeBitmapFactory
import app.theme.ColorPalette
import app.util.DateFormatter
import app.util.PriceFormatter
import app.scratchcard3.ScratchcardPrize
import scratchcard2.ScratchcardPrizeUiModel
import com.action.consumerapp.R
import java.math.BigDecimal

class GiftCardItemFactory(
    private val barcodeGenerator: BarcodeBitmapFactory,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: DateFormatter
) {
    fun createItem(prize: ScratchcardPrize, fontSize: TextUnit): ScratchcardPrizeUiModel {
        // The price formatter's no-break spaces (U+00A0) are replaced with hair spaces (U+200A),
        // so the amount is shown with a thinner space.
        return ScratchcardPrizeUiModel(
            amount = priceFormatter
                .formatCurrencyOptionalDecimals(prize.currency, prize.amount)
                .replace("\u00a0", "\u200a"),
            backgroundColor = when {
                // Bands are checked in order with strict less-than, so each bound starts the next
                // band: 4.99 is teal, 5 is ink, 24.99 is navy, and 25 or more is orange.
                prize.amount < BigDecimal(5) -> ColorPalette.colorTeal
                prize.amount < BigDecimal(10) -> ColorPalette.colorInk
                prize.amount < BigDecimal(20) -> ColorPalette.colorSlate
                prize.amount < BigDecimal(25) -> ColorPalette.colorNavy
                else -> ColorPalette.colorOrange
            },
            fontSize = fontSize,
            qrCode = barcodeGenerator.createQrCodeBitmap(
                prize.cardNumber + prize.pinCode,
                false
            ),
            expiresAt = AnnotatedString(dateFormatter.formatWithLabel(
                prize.expiresAt,
                R.string.redemption_possible_until
            ))
        )
    }
}
