/*
 * Builds the scratchcard overview screen as one lazy list: a header image, the scratching deadline
 * with a help link, message boxes, then a section of unscratched cards, a section of won cards,
 * and a bottom spacer. All content comes from the Scratchcards state. Taps in both sections go
 * through the same onScratchcardClick, which receives the tapped entry. A section title is emitted
 * only when that section has entries.
 */
package scratchcard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import link.LinkText
import app.message.MessageBoxes
import app.theme.ColorPalette
import theme.Sizing
import app.theme.TextStyles

@Composable
fun showScratchCards(
    scratchcardOverview: ScratchcardState.ScratchcardsContent.Scratchcards,
    onScratchcardClick: (ScratchcardPrize) -> Unit,
    onHowDoesItWorkClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.colorSnow),
    ) {
        // The shared header renderer receives the LazyItemScope so it can use item-scoped
        // modifiers.
        item { ScratchcardListSingletons.giftCardImageItem(this) }

        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = scratchcardOverview.scratchingPossibleUntil,
                    textAlign = TextAlign.Center,
                    style = TextStyles.bodyMedium,
                )
                LinkText(
                    text = stringResource(R.string.scratch_card_how_does_it_work),
                    modifier = Modifier.padding(top = 4.dp),
                    onClick = onHowDoesItWorkClick,
                )
            }
        }

        item {
            MessageBoxes(
                messageBox = scratchcardOverview.messageBox,
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 16.dp,
                        end = 10.dp,
                    ),
            )
        }

        // When the unscratched list is empty, both its title and its rows are skipped, so no
        // header appears without entries below it.
        if (scratchcardOverview.unscratched.isNotEmpty()) {
            item {
                ScratchcardListSingletons.unscratchedTitleItem(this)
            }

            // Each entry becomes its own lazy item; for example, three unscratched entries produce
            // one title item plus three card items.
            scratchcardOverview.unscratched.forEach { unscratchedItem ->
                item {
                    // Only the earned-at text is shown, but the click hands the whole entry back
                    // to the caller.
                    showEarnedScratchcard(
                        earnedAtText = unscratchedItem.earnedAt,
                        onClick = { onScratchcardClick(unscratchedItem) },
                    )
                }
            }
        }

        // The won section always comes after the unscratched one and follows the same rule of
        // showing nothing when empty.
        if (scratchcardOverview.won.isNotEmpty()) {
            item {
                ScratchcardListSingletons.wonTitleItem(this)
            }

            scratchcardOverview.won.forEach { wonItem ->
                item {
                    // The entry's prize field supplies the amount, circle colour and font size
                    // that showPrizeWon draws.
                    showPrizeWon(
                        earnedAtText = wonItem.earnedAt,
                        prize = wonItem.prize,
                        onClick = { onScratchcardClick(wonItem) },
                    )
                }
            }
        }

        // The trailing spacer leaves room below the last card so it does not sit flush against the
        // end of the list.
        item { Spacer(Modifier.height(Sizing.default)) }
    }
}
