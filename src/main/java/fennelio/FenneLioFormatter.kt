/*
 * Holds the prize item factory and date formatter used to build card content.
 */
package fennelio

import app.giftcard.GiftCardItemFactory
import app.util.DateFormatter

class FenneLioFormatter(
    val scratchcardPrizeUiModelMapper: GiftCardItemFactory,
    val dateFormatter: DateFormatter,
)
