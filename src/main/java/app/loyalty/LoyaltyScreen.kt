/*
 * Renders the loyalty card screen: a logo, then, once the state is Loaded, the card image, its
 * code as selectable text, and two explanatory labels. QR codes are drawn by BarcodeSection as a
 * fixed-height image. Any other ScanCode goes through ImageIcon.
 */
package app.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.scan.ScanCode
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.components.ImageIcon
import app.ui.showLogo

import com.action.consumerapp.R

@Composable
fun LoyaltyContent(state: LoyaltyState, modifier: Modifier = Modifier) {
    // The column is limited to 90% of the available width and centres each child horizontally.
    Column(
        modifier = modifier.fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The logo is drawn in both states, so Loading shows only the logo.
        showLogo(Modifier.padding(top = 8.dp))
        // The when covers both subclasses of the sealed LoyaltyState, and the Loading branch adds
        // nothing.
        when (state) {
            is LoyaltyState.Loaded -> {
                // The Android bitmap is converted once and handed to whichever branch below draws
                // it.
                val loyaltyImage = state.loyaltyCard.bitmap.asImageBitmap()
                if (state.loyaltyCard is ScanCode.QrCode)
                    BarcodeSection(loyaltyImage)
                else
                    ImageIcon(BitmapPainter(loyaltyImage))
                // Lets the user select and copy the card code.
                SelectionContainer {
                    Text(
                        text = state.loyaltyCard.code,
                        modifier = Modifier.padding(top = 14.dp),
                        color = ColorPalette.colorNavy,
                        style = TextStyles.labelSmall,
                    )
                }
                Text(
                    text = stringResource(R.string.your_loyalty_card),
                    modifier = Modifier.padding(top = 32.dp),
                    style = TextStyles.bodyMedium
                )
                Text(
                    text = stringResource(R.string.customer_card_description),
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 8.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                    textAlign = TextAlign.Center,
                    style = TextStyles.bodySmall,
                )
            }
            is LoyaltyState.Loading -> {
            }
        }
    }
}

/**
 * Shows the bitmap 144 dp tall, 40 dp below the logo. The null content description leaves it
 * unlabelled for accessibility services, so the code text below is what they can read.
 */
@Composable
fun BarcodeSection(bitmap: ImageBitmap) {
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier
            .padding(top = 40.dp)
            .height(144.dp)
    )
}
