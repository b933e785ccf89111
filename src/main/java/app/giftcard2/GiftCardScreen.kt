/*
 * Draws a scrollable gift card panel from top to bottom: a drag handle, the header, the barcode
 * image, the selectable card number beside a highlighted pin-code label, then redeem instructions
 * with one checkmark per explanation item and a large chip. The caller passes a prepared
 * GiftCardUiModel and the balance URL. Apart from text selection, the chip is the only
 * interaction, and it hands that URL to the platform URI handler.
 */
package app.giftcard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checklist.Checkmark
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.chip.ChipSize
import app.ui.chip.textChip
import app.ui.handle.DragHandle
import com.action.consumerapp.R

@Composable
fun GiftCardScreen(giftCard: GiftCardUiModel, giftCardBalanceUrl: String) {
    // Read here during composition, because CompositionLocals can only be read there; the chip's
    // onClick lambda runs later and uses this captured handler.
    val handler = LocalUriHandler.current
    // Height is capped at 90% of the available space and the content scrolls inside it, so long
    // explanation lists stay reachable; rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        Modifier
            .padding(horizontal = 36.dp)
            .fillMaxHeight(0.9f)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        DragHandle(modifier = Modifier.padding(top = 8.dp))
        Text(
            text = giftCard.headerText,
            style = TextStyles.heading2,
            modifier = Modifier.padding(top = 8.dp)
        )
        Box(modifier = Modifier.padding(top = 16.dp)) {
            // asImageBitmap wraps the Android Bitmap for Compose; the barcode stretches to full
            // width at a fixed 126 dp height, and its null contentDescription gives screen readers
            // nothing to announce.
            Image(bitmap = giftCard.barcode.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(126.dp)
            )
        }
        Row(modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Lets the user select and copy the card number
            SelectionContainer {
                Text(text = giftCard.cardNumber,
                    style = TextStyles.heading4,
                    color = ColorPalette.colorInk
                )
            }
            // Modifier order matters here: the first 8 dp start padding sits outside the highlight
            // and spaces the label from the number, then the background fills the area that the
            // inner 6 by 3 dp padding adds around the text.
            Text(text = giftCard.pinCodeText,
                style = TextStyles.heading4.copy(color = ColorPalette.colorInk),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(ColorPalette.colorHighlight)
                    .padding(horizontal = 6.dp, vertical = 3.dp)
            )
        }
        Text(text = stringResource(R.string.giftcard_redeem_explanation_header),
            style = TextStyles.heading2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 20.dp)
        )
        Text(text = stringResource(R.string.giftcard_redeem_explanation_subtitle),
            style = TextStyles.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 8.dp)
        )
        Column(Modifier.padding(top = 16.dp)) {
            // An empty explanationItems list renders no rows, leaving only the chip in this
            // column.
            for (item in giftCard.explanationItems) {
                Checkmark(item, modifier = Modifier
                    .padding(bottom = 20.dp)
                )
            }
            // Aligned inside this column so it centers under the checkmark rows; tapping passes
            // giftCardBalanceUrl to openUri unchanged.
            textChip(stringResource(R.string.giftcard_check_balance), modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 40.dp),
                chipSize = ChipSize.Large,
                onClick = { handler.openUri(giftCardBalanceUrl) })
        }
    }
}
