/*
 * Draws the screen shown when the user has no scratch cards, from a NoScratchcards state and a
 * click callback. One scrolling column stacks the gift card image, the state's message box, a
 * centred title, an empty-state message and a footer. The footer shows the state's
 * earningPossibleUntil text and a How does it work button. That button passes earningPeriodEndDate
 * to the caller, so navigation is handled outside. Fixed texts come from string resources; only
 * the message box and the two earning values vary with the state.
 */
package scratchcard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.HowDoesItWork
import com.action.consumerapp.R
import images.ProductImage
import app.message.MessageBoxes
import scratchcard2.ScratchcardState.ScratchcardsContent
import strings.BetterStrings
import theme.AppColors
import theme.AppTextStyles

@Composable
fun ScratchcardOverviewScreen(
    scratchcardOverview: ScratchcardsContent.NoScratchcards,
    onHowDoesItWorkClick: (String) -> Unit
) {
    // Scrolls vertically with a remembered scroll state, so the position survives recomposition
    // and tall content stays reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
            .verticalScroll(rememberScrollState())
    ) {
        ProductImage(
            AppColors.imageBackground,
            painterResource(R.drawable.img_gift_cards),
            110.dp,
            8.dp
        )
        // The message box comes from the state rather than a fixed resource, so its text and icon
        // can vary per case.
        MessageBoxes(
            messageBox = scratchcardOverview.messageBox,
            modifier = Modifier.padding(start = 10.dp, top = 16.dp, end = 10.dp)
        )
        Text(
            text = BetterStrings.getString(R.string.scratch_cards_empty_title),
            modifier = Modifier
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = AppTextStyles.title
        )
        Text(
            text = BetterStrings.getString(R.string.scratch_and_win_empty_message),
            modifier = Modifier
                .padding(start = 10.dp, top = 40.dp, end = 10.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = AppTextStyles.body
        )
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The footer line shows the state's earningPossibleUntil string as given, centred with
            // 10 dp padding at each side.
            Text(
                text = scratchcardOverview.earningPossibleUntil,
                modifier = Modifier.padding(horizontal = 10.dp),
                textAlign = TextAlign.Center,
                style = AppTextStyles.message
            )
            HowDoesItWork(
                text = BetterStrings.getString(R.string.scratch_card_how_does_it_work),
                modifier = Modifier.padding(top = 4.dp, bottom = 40.dp)
            ) {
                // Hands over earningPeriodEndDate, not the displayed text, so the callback
                // receives the end date string itself.
                onHowDoesItWorkClick(scratchcardOverview.earningPeriodEndDate)
            }
        }
    }
}
