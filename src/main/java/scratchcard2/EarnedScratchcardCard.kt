/*
 * Draws one tappable card for a scratchcard that has been earned but not fully scratched, from a
 * caller-supplied date text and click callback. A card holds a row with a light vertical gradient,
 * and the row holds a 64dp half-scratched image beside two text lines. The first line is the given
 * text and the second is a fixed subtitle resource, both in navy. The caller decides what happens
 * on tap, since the card only forwards the click.
 */
package scratchcard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles

@Composable
fun showEarnedScratchcard(earnedAtText: String, onClick: () -> Unit) {
    // Padding comes before clickable, so the 10dp/4dp outer margin does not react to taps; only
    // the card area does.
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(Dimens.cornerRadius),
    ) {
        // Inner 2dp padding is applied before the background, so the gradient sits inset from the
        // card edge; the 64dp minimum height matches the image size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .heightIn(min = 64.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFFF0F0F0), ColorPalette.colorWhite),
                    ),
                ),
        ) {
            // Decorative only: a null content description keeps accessibility services from
            // announcing it.
            Image(
                painter = painterResource(R.drawable.img_half_scratched),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                // Shown verbatim; no date formatting happens here.
                Text(
                    text = earnedAtText,
                    style = TextStyles.overlineText.copy(color = ColorPalette.colorNavy),
                )
                Text(
                    text = stringResource(R.string.scratch_card_item_subtitle),
                    style = TextStyles.titleLarge.copy(color = ColorPalette.colorNavy),
                )
            }
        }
    }
}
