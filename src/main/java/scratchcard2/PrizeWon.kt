/*
 * Renders one won scratchcard as a tappable card, with the earned-at text and a won pill on the
 * left and a prize box on the right. The prize box shows a gift image, with the prize amount in a
 * coloured circle drawn over it. The caller supplies the text, the prize UI model and a click
 * callback, and a tap anywhere on the card calls onClick. The prize box fills the full card height
 * because the row measures its intrinsic maximum height before its children are laid out.
 */
package scratchcard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import modifiers.clickableItem
import pill.Pill
import shapes.PrizeBoxShape
import app.theme.ColorPalette
import theme.Spacing
import app.theme.TextStyles

@Composable
fun showPrizeWon(
    earnedAtText: String,
    prize: ScratchcardPrizeUiModel,
    onClick: () -> Unit,
) {
    // The 64dp minimum height keeps cards the same height when the earned-at text is a single
    // short line; clickableItem wraps onClick so the whole card surface reacts to taps.
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clickableItem { onClick() }
            .defaultMinSize(minHeight = 64.dp),
        shape = RoundedCornerShape(Spacing.default),
    ) {
        // SpaceBetween pushes the text column to the start edge and the prize box to the end edge,
        // whatever the width of the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // lets the prize box stretch over the full row height
                .height(IntrinsicSize.Max)
                .heightIn(min = 64.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                Text(
                    text = earnedAtText,
                    style = TextStyles.overlineText.copy(color = ColorPalette.colorNavy),
                )

                // Prize Won
                Pill(
                    text = stringResource(R.string.scratch_card_pill_won),
                    modifier = Modifier.padding(top = 8.dp),
                    color = ColorPalette.colorOlive,
                )
            }

            // fillMaxHeight only has a bounded height to fill because the parent row fixed its
            // height to the intrinsic maximum; the snow background is clipped to PrizeBoxShape.
            Box(
                modifier = Modifier
                    .background(ColorPalette.colorSnow, PrizeBoxShape())
                    .fillMaxHeight(),
            ) {
                // The image is decorative: with a null contentDescription, accessibility services
                // skip it. It sits at the bottom centre of the prize box.
                Image(
                    painterResource(R.drawable.img_won_gift),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )

                // The circle is anchored at the start edge, so it overlaps the left part of the
                // gift image. The 46dp minimum keeps short amounts in a round badge; a wider
                // amount stretches the CircleShape background into a pill.
                Box(
                    modifier = Modifier
                        .background(prize.backgroundColor, CircleShape)
                        .sizeIn(minWidth = 46.dp, minHeight = 46.dp)
                        .align(Alignment.CenterStart),
                    contentAlignment = Alignment.Center,
                ) {
                    // The font size comes from the prize model, so each prize sets how large its
                    // amount text is drawn; the 8dp padding keeps the text off the circle's edge.
                    Text(
                        text = prize.amount,
                        modifier = Modifier.padding(8.dp),
                        color = ColorPalette.colorNavy,
                        style = TextStyles.heading2.copy(fontSize = prize.fontSize),
                    )
                }
            }
        }
    }
}
