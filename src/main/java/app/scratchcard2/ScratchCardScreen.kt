/*
 * Draws one scratchcard from a FenneLioUiModel and reports every tap and event back through
 * callbacks, holding no card data itself. Its local state is the cover's Animatable and the dialog
 * flag, both keyed on the card id so a new card starts fresh. The card state drives a
 * LaunchedEffect that snaps or fades the cover, and the fading value recomposes the cover image.
 */
package app.scratchcard2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.composables.TopBar
import app.snackbar.showMessageEffect
import app.theme.ColorPalette
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton

/**
 * The scratchcard detail screen: the card with its scratch cover, and below it the part that fits
 * the card's state. After a scratch the cover fades out; once the result is known (REVEALED) the
 * end of the fade is reported through onScratchAnimationEnd. A failed scratch shows a snackbar, and
 * a gift card that was just won opens the win dialog.
 */
@Composable
fun ScratchCardScreen(
    content: FenneLioUiModel,
    onScratch: () -> Unit,
    onGoToPribevikClick: () -> Unit,
    onViewGiftCardClick: () -> Unit,
    onBackClick: () -> Unit,
    onScratchFailedShown: () -> Unit,
    onScratchAnimationEnd: () -> Unit,
    onGiveFeedbackClick: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    if (content.scratchFailed) {
        showMessageEffect(R.string.error_general_error, scaffoldState, onScratchFailedShown)
    }
    // The cover starts at 1 only for SCRATCHING. A card opened already scratched starts at 0, so
    // its fade does nothing and a REVEALED card reports the end at once.
    val cover = remember(content.id) { Animatable(if (content.state == ScratchCardState.SCRATCHING) 1f else 0f) }
    // rememberUpdatedState lets the running effect call the newest callback without restarting
    // when the lambda changes.
    val onAnimationEnd by rememberUpdatedState(onScratchAnimationEnd)
    // Keyed on the state, so a change cancels a running fade and starts the new branch. GIFT_CARD
    // and LOST match no branch and leave the cover as it is.
    LaunchedEffect(content.state) {
        when (content.state) {
            ScratchCardState.SCRATCHING -> cover.snapTo(1f)
            ScratchCardState.SCRATCHED -> cover.animateTo(0f, tween(SCRATCH_MILLIS))
            ScratchCardState.REVEALED -> {
                cover.animateTo(0f, tween(SCRATCH_MILLIS))
                // Runs only if the fade completed; a state change during the 1000 ms cancels the
                // coroutine before this call.
                onAnimationEnd()
            }
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = stringResource(R.string.my_action_scratch_cards),
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBackClick,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The prize and the cover share this 240dp circle. The cover is drawn after the prize,
            // so it lies on top.
            Box(
                modifier = Modifier.padding(vertical = 24.dp).size(240.dp).clip(CircleShape).background(content.color),
                contentAlignment = Alignment.Center,
            ) {
                val prize = content.prize
                if (prize != null) {
                    Text(prize.amount, color = ColorPalette.colorWhite, fontSize = prize.fontSize)
                } else {
                    ScratchCardLostCardHolder.lostCardContent()
                }
                // Reading cover.value here recomposes on each animation frame; at 0 the image
                // leaves composition.
                if (cover.value > 0f) {
                    Image(
                        painter = painterResource(R.drawable.img_half_scratched),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().alpha(cover.value),
                    )
                }
            }
            // weight(1f) gives the state-dependent part all the height left below the circle.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                scratchCardContent(content, onScratch, onViewGiftCardClick, onGoToPribevikClick, onGiveFeedbackClick)
            }
        }
    }
    // Dismissing hides the dialog for this card only; a new card id starts it at true again.
    var showWinDialog by remember(content.id) { mutableStateOf(true) }
    // A local copy lets the null check below smart-cast the prize for the dialog text.
    val prize = content.prize
    if (showWinDialog && content.justWon && content.state == ScratchCardState.GIFT_CARD && prize != null) {
        Dialog(onDismissRequest = { showWinDialog = false }) {
            ui.scratchcard.ScratchCardScreen.show(
                title = stringResource(R.string.scratch_card_won_dialog_title),
                text = prize.amount,
                buttonTitle = stringResource(R.string.view_your_giftcard),
                onClick = {
                    showWinDialog = false
                    onViewGiftCardClick()
                },
                onDismiss = { showWinDialog = false },
            )
        }
    }
}

private const val SCRATCH_MILLIS = 1000
