/*
 * Builds the rose-backed lazy list shown when prizes exist without an active campaign. Three fixed
 * header items come first, then one row per won prize, then a closing divider.
 */
package scratchcard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import scratchcard2.ScratchcardEmptySingletons.dividerItem
import scratchcard2.ScratchcardEmptySingletons.giftCardImageItem
import scratchcard2.ScratchcardEmptySingletons.noCampaignInfoItem
import scratchcard2.ScratchcardEmptySingletons.wonTitleItem

@Composable
fun showScratchcardList(overview: ScratchcardState.PrizesWithoutCampaign, onScratchcardClick: (ScratchcardPrize) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.colorRose),

    ) {
        item(content = giftCardImageItem)
        item(content = noCampaignInfoItem)
        item(content = wonTitleItem)

        // Each row's click passes that entry back, so the callback receives the prize the user
        // tapped.
        overview.won.forEach {
            item { showPrizeWon(earnedAtText = it.earnedAt, prize = it.prize, onClick = { onScratchcardClick(it) }) }
        }
        // Added after the loop, so the divider is always last, even with no prizes.
        item(content = dividerItem)
    }
}
