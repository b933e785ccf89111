/*
 * Builds the scratch card screen as a Scaffold whose top bar, snackbar and body all come from one
 * ScreenState<ScratchcardState>. The top bar gets the notification bell flag only when the state
 * is content holding a ScratchcardsContent; in every other state it gets null and shows no bell.
 * The body goes through showScreenState, whose lambda receives a ScratchcardState, and a when
 * picks one composable for each variant. Every user action leaves through a callback parameter,
 * and each one defaults to a no-op.
 */
package scratchcard2

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import app.ui.error.ImageTextContent
import modifiers.applyPadding
import screenstate.ScreenState
import screenstateview.showScreenState
import app.snackbar.SnackbarHostSlot
import app.snackbar.SnackbarMessage
import snackbar.snackbar
import t0.k1_2
import app.theme.ColorPalette
import app.composables.TopBar
import app.composables.TopBarMenuButton
import app.topbar.TopBarAction

@Composable
fun ScratchCardsScreen(
    screenState: ScreenState<ScratchcardState>,
    snackbarMessage: SnackbarMessage? = null,
    onRefresh: () -> Unit = {},
    onErrorRetry: () -> Unit = {},
    onNotificationClick: () -> Unit = {},
    onItemSelected: (item: ScratchcardPrize) -> Unit = {},
    onMessageClick: (action: String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onSnackbarAction: () -> Unit = {},
    onSnackbarShown: () -> Unit = {}
) {
    // The Scaffold and the snackbar call below share this ScaffoldState, so a message raised here
    // is shown by this Scaffold; remember keeps it across recompositions.
    val snackbarState = rememberScaffoldState()
    // This runs only when a message is present, so a null snackbarMessage shows nothing.
    snackbarMessage?.snackbar(
        actionHandler = onSnackbarAction,
        snackbarState = snackbarState
    )

    Scaffold(
        scaffoldState = snackbarState,
        topBar = {
            val notificationBellOn = ((screenState as? ScreenState.ScreenStateContent<*>)?.value
                as? ScratchcardState.ScratchcardsContent)?.notificationBellOn

            ScratchCardsTopBar(
                notificationBellOn = notificationBellOn,
                backButtonHandler = onBackClick,
                notificationHandler = onNotificationClick
            )
        },
        snackbarHost = { app.snackbar.SnackbarHostSlot(snackbarMessage, onSnackbarShown)(it) },
        content = { padding ->
            showScreenState(
                modifier = Modifier.applyPadding(padding),
                screenState = screenState,
                onRetry = onRefresh,
                onErrorRetry = onErrorRetry
            ) { scratchcardOverview ->
                when (scratchcardOverview) {
                    // An empty state draws no content, and the Scaffold shows only the top bar.
                    ScratchcardState.Empty -> {}
                    is ScratchcardState.ScratchcardsContent.Scratchcards -> {
                        // The click lambda is keyed on both the callback and the state, so it is
                        // rebuilt only when one of them changes. It passes earningPeriodEndDate as
                        // the action string.
                        val onCardClick = remember(onMessageClick, scratchcardOverview) {
                            { onMessageClick(scratchcardOverview.earningPeriodEndDate) }
                        }
                        // The selection callback and the card click go to showScratchCards as
                        // separate handlers.
                        showScratchCards(scratchcardOverview, onItemSelected, onCardClick)
                    }
                    is ScratchcardState.ScratchcardsContent.NoScratchcards ->
                        ScratchcardOverviewScreen(scratchcardOverview, onMessageClick)
                    // An Error state shows the no-active-campaign message, with no retry action
                    // from this branch.
                    ScratchcardState.Error -> NoActiveCampaignState()
                    is ScratchcardState.PrizesWithoutCampaign -> showScratchcardList(scratchcardOverview, onItemSelected)
                    // Under-18 users see the gift card image with a title and message, and this is
                    // the only branch here that passes a modifier.
                    ScratchcardState.Under18 -> ImageTextContent(
                        imageModel = painterResource(R.drawable.img_gift_cards),
                        title = stringResource(R.string.scratchcards_under_18_title),
                        modifier = k1_2.h(Modifier, 1.0f),
                        body = AnnotatedString(stringResource(R.string.scratchcards_under_18_message))
                    )
                    else -> {}
                }
            }
        }
    )
}

/**
 * This shows a static image, title and body, with no callbacks.
 */
@Composable
fun NoActiveCampaignState() {
    ImageTextContent(
        imageModel = painterResource(R.drawable.img_gift_cards),
        title = stringResource(R.string.scratchcards_no_active_campaign_title),
        body = AnnotatedString(stringResource(R.string.scratchcards_no_active_campaign_message))
    )
}

/**
 * A null bell flag hides the action button entirely, while true or false picks the on or off icon.
 */
@Composable
fun ScratchCardsTopBar(
    notificationBellOn: Boolean?,
    backButtonHandler: () -> Unit,
    notificationHandler: () -> Unit
) {
    TopBar(
        title = stringResource(R.string.my_action_scratch_cards),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = backButtonHandler,
        actions = {
            notificationBellOn?.let {
                val topBarAction = if (it) {
                    TopBarAction.SCRATCH_AND_WIN_NOTIFICATION_ON
                } else {
                    TopBarAction.SCRATCH_AND_WIN_NOTIFICATION_OFF
                }
                // The click lambda is kept until notificationHandler changes.
                TopBarMenuButton(
                    action = topBarAction,
                    onClick = remember(notificationHandler) { { notificationHandler() } },
                    tint = ColorPalette.iconTint
                )
            }
        }
    )
}
