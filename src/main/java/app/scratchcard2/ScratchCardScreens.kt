/*
 * Renders the body of a scratch card screen according to the card's state. scratchCardContent is
 * the entry point: it reads the model's state and passes title, footer or prize text and the
 * caller's callbacks to one of three layouts, each with 16dp horizontal padding. The gift-card and
 * lost layouts end with the shared feedbackSection, whose button fires onGiveFeedbackClick. The
 * rewards layout has no feedback section.
 */
package app.scratchcard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.SecondaryButton
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import com.action.consumerapp.R

/**
 * The lost-card layout shows the title, a view-all button with text beneath it, an arrow image
 * over the right side, and feedback at the bottom. onGoToPribevikClick only reaches
 * feedbackSection.
 */
@Composable
fun lostCardPribevik(title: AnnotatedString, onViewAllClick: () -> Unit, onGoToPribevikClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = TextStyles.titleLarge
        )
        // Box stacks its children, so the Image is drawn over the vertically centred right edge of
        // the button column, not below it. The 10dp top padding nudges the arrow down.
        Box(Modifier) {
            Column(Modifier) {
                PrimaryButton(
                    text = stringResource(id = R.string.view_all_pribevik),
                    modifier = Modifier.padding(top = 24.dp),
                    onClick = onViewAllClick
                )
                Text(
                    text = stringResource(id = R.string.scratchcard_lost_pribevik_text),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyles.bodyMedium
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_scratchcard_lost_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd).padding(top = 10.dp)
            )
        }
        // Pushes the feedback section to the bottom
        Spacer(Modifier.weight(1f))
        feedbackSection(onGoToPribevikClick)
    }
}

/**
 * Shows a question and a secondary button. The 32dp bottom padding keeps space under the button
 * when a weighted spacer above pushes this section down.
 */
@Composable
fun feedbackSection(onGiveFeedbackClick: () -> Unit) {
    Column(Modifier) {
        Text(
            text = stringResource(id = R.string.scratchcard_feedback_question_title),
            textAlign = TextAlign.Center,
            style = TextStyles.titleMedium
        )
        SecondaryButton(
            text = stringResource(id = R.string.scratchcard_feedback),
            modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
            onClick = onGiveFeedbackClick
        )
    }
}

/**
 * Example: SCRATCHING shows rewardsContent with the scratch button enabled, and REVEALED shows the
 * same layout with it disabled. SCRATCHED and any unlisted state render nothing.
 */
@Composable
fun scratchCardContent(scratchcard: FenneLioUiModel, onStartScratching: () -> Unit, onViewGiftCardClick: () -> Unit, onGoToPribevikClick: () -> Unit, onGiveFeedbackClick: () -> Unit) {
    when (scratchcard.state) {
        ScratchCardState.REVEALED, ScratchCardState.SCRATCHING -> {
            rewardsContent(
                prize = scratchcard.title,
                background = scratchcard.footer,
                scratchingPossible = scratchcard.state == ScratchCardState.SCRATCHING,
                onScratch = remember(onStartScratching) { { onStartScratching() } },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        ScratchCardState.SCRATCHED -> Unit
        ScratchCardState.GIFT_CARD -> {
            // In GIFT_CARD state, prize must be non-null, or the !! throws NullPointerException.
            // onGiveFeedbackClick is passed in as onGoToPribevikClick, so it drives the feedback
            // button.
            giftCardContent(
                prize = scratchcard.prize!!.expiresAt,
                onViewGiftCardClick = onViewGiftCardClick,
                onGoToPribevikClick = onGiveFeedbackClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        ScratchCardState.LOST -> {
            // Here onGoToPribevikClick drives the view-all button, and onGiveFeedbackClick drives
            // the feedback button.
            lostCardPribevik(
                title = scratchcard.title,
                onViewAllClick = onGoToPribevikClick,
                onGoToPribevikClick = onGiveFeedbackClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        else -> Unit
    }
}

/**
 * The scratch button is enabled only when scratchingPossible is true. Non-null background text is
 * shown at the bottom.
 */
@Composable
fun rewardsContent(prize: AnnotatedString, background: AnnotatedString?, scratchingPossible: Boolean, onScratch: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = prize,
            style = TextStyles.titleLarge
        )
        Text(
            text = stringResource(id = R.string.scratch_card_rewards_title),
            modifier = Modifier.padding(start = 30.dp, top = 20.dp, end = 30.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )
        Text(
            text = stringResource(id = R.string.scratch_card_rewards_subtitle),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.bodySmall
        )
        PrimaryButton(
            text = stringResource(id = R.string.scratch_card_scratch),
            modifier = Modifier.padding(top = 24.dp),
            enabled = scratchingPossible,
            onClick = onScratch
        )
        // The spacer takes the column's leftover height, so the background text lands at the
        // bottom. If background is null, only empty space remains.
        Spacer(Modifier.weight(1f))
        if (background != null) {
            Text(
                text = background,
                modifier = Modifier.padding(bottom = 24.dp),
                style = TextStyles.titleLarge
            )
        }
    }
}

/**
 * Shows centred prize text and a view-gift-card button, with the feedback section pushed down
 * below them.
 */
@Composable
fun giftCardContent(prize: AnnotatedString, onViewGiftCardClick: () -> Unit, onGoToPribevikClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = prize,
            textAlign = TextAlign.Center,
            style = TextStyles.titleLarge
        )
        PrimaryButton(
            text = stringResource(id = R.string.view_your_giftcard),
            modifier = Modifier.padding(top = 24.dp),
            onClick = onViewGiftCardClick
        )
        Spacer(Modifier.weight(1f))
        feedbackSection(onGiveFeedbackClick = onGoToPribevikClick)
    }
}
