/*
 * Composes a Compose screen from a `ScreenState<MenuState>`. `MyActionScreen` wraps everything in
 * a `Scaffold` with a top bar and a snackbar host, and lets `showScreenState` decide between
 * loading, error and loaded content. In the loaded case it renders `MyActionContent` and re-runs
 * `MenuStateEffect` with the shared scroll state whenever the screen state changes. `ContentState`
 * picks a header for each `MenuState` variant: a login prompt when logged out, or `ActionView`
 * when logged in. After the header it lists the menu items, adds a logout button for logged-in
 * users and ends with a version label. `CustomerCard` shows the name and, if present, an image for
 * the scan code.
 */
package app.myaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.composables.TopBar
import app.dialogs.showConfirmation
import app.scan.ScanCode
import app.components.BrowserButton
import app.settings.menu.MenuItem
import app.settings.menu.MenuItemContent
import app.snackbar.SnackbarHostSlot
import app.snackbar.SnackbarMessage
import app.snackbar.showSnackbarEffect
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles
import app.ui.grocery.ProductImage
import app.ui.screen.showScreenState
import app.ui.state.ScreenState

/**
 * Stateless entry point whose callbacks are all hoisted to the caller; `onRetry` serves both the
 * refresh and retry actions of the screen state, while `onContentRetry` is only handed to the
 * loaded content.
 */
@Composable
fun MyActionScreen(
    screenState: ScreenState<MenuState>,
    snackbarMessage: SnackbarMessage? = null,
    onOpenMenu: () -> Unit = {},
    onRetry: () -> Unit = {},
    onSnackbarHostShown: () -> Unit = {},
    onClose: () -> Unit = {},
    onContentRetry: () -> Unit = {},
    onScratchClick: () -> Unit = {},
    onSnackbarShown: () -> Unit = {},
    onMenuItemClick: (MenuItem) -> Unit = {}
) {
    val scaffoldState = rememberScaffoldState()
    // The snackbar effect is only started while a message is pending, so a null message shows
    // nothing and calls no callback.
    if (snackbarMessage != null) {
        showSnackbarEffect(snackbarMessage, scaffoldState, onSnackbarShown)
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = stringResource(R.string.my_action_title),
            )
        },
        snackbarHost = { SnackbarHostSlot(snackbarMessage, onSnackbarHostShown)(it) }
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // Remembered here so the same scope and `scrollState` survive recompositions and can be
        // passed to `MenuStateEffect` below.
        val scope = rememberCoroutineScope()
        showScreenState(
            modifier = Modifier.padding(paddingValues),
            screenState = screenState,
            onRefresh = onRetry,
            onRetry = onRetry
        ) { menuState ->
            MyActionContent(
                menuState = menuState,
                scrollState = scrollState,
                onOpenMenu = onOpenMenu,
                onClose = onClose,
                onRetry = onContentRetry,
                onMenuItemClick = onMenuItemClick,
                onScratchClick = onScratchClick
            )
        }
        // Keyed on `screenState`, so the effect is cancelled and restarted each time a different
        // (non-equal) screen state arrives, and left running across recompositions with an equal
        // one.
        LaunchedEffect(screenState) {
            MenuStateEffect(screenState, scope, scrollState)
        }
    }
}

/**
 * Wraps a confirmation-style block in a card, with the login action first and the create-account
 * action second; the arguments are positional, so their order must match `showConfirmation`.
 */
@Composable
fun LoginPrompt(onLoginClick: () -> Unit, onCreateAccountClick: () -> Unit) {
    Card(
        modifier = Modifier
            .padding(start = 10.dp, top = 1.dp, end = 10.dp, bottom = 20.dp),
        shape = RoundedCornerShape(Dimensions.cardCornerRadius)
    ) {
        showConfirmation(
            stringResource(R.string.my_action_login_title),
            Modifier.padding(vertical = 24.dp),
            null, stringResource(R.string.login_register_cta_log_in),
            stringResource(R.string.create_account_button),
            onLoginClick, onCreateAccountClick,
            { MyActionLoginText.loginTextComposable() }
        )
    }
}

@Composable
fun CustomerCard(firstName: String, scanCode: ScanCode?, onClick: () -> Unit) {
    // The base modifier is shared by both branches, so clickability is the only difference between
    // a card with a code and one without.
    val padding = Modifier
        .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 8.dp)
        .fillMaxWidth()
    // The card is only clickable when there is a code to show
    val m = if (scanCode == null) {
        padding
    } else {
        padding.clickable(onClick = onClick)
    }
    Card(
        modifier = m,
        shape = RoundedCornerShape(Dimensions.cardCornerRadius)
    ) {
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = firstName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.heading2
                )
                // The subtitle appears only when there is a code, matching when the card is
                // clickable.
                if (scanCode != null) {
                    Text(stringResource(R.string.my_customer_card), style = TextStyles.heading4)
                }
            }
            // A barcode shows a fixed drawable rather than the actual code, while a QR code
            // renders its own bitmap at 64dp; a null code, or any other `ScanCode` type, leaves
            // the right side empty.
            if (scanCode is ScanCode.BarcodeCode) {
                val painter = painterResource(R.drawable.ic_loyalty_barcode_big)
                Image(
                    painter = painter,
                    contentDescription = stringResource(id = R.string.qr_code_a11y_description),
                    contentScale = ContentScale.Fit
                )
            } else if (scanCode is ScanCode.QrCode) {
                val imageBitmap = scanCode.bitmap.asImageBitmap()
                Image(
                    bitmap = imageBitmap,
                    contentDescription = stringResource(id = R.string.qr_code_a11y_description),
                    modifier = Modifier.size(64.dp)
                )
            }
        }
    }
}

/**
 * `ColumnScope` is passed in explicitly because `align(Alignment.CenterHorizontally)` is only
 * callable inside that scope. When a greeting is present it replaces the customer card entirely,
 * so the card and its click action are then unavailable.
 */
@Composable
fun ActionView(
    scope: ColumnScope,
    firstName: String,
    greeting: String?,
    loyaltyCard: ScanCode?,
    onScratchClick: () -> Unit
) {
    ProductImage(
        imageBackgroundColor = ColorPalette.colorWhite,
        painter = painterResource(R.drawable.img_my_action)
    )
    if (greeting == null) {
        CustomerCard(firstName, loyaltyCard, onScratchClick)
    } else {
        Text(
            text = greeting,
            modifier = with(scope) {
                Modifier.padding(vertical = 16.dp).align(Alignment.CenterHorizontally)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.heading2
        )
    }
}

@Composable
fun ContentState(
    scope: ColumnScope,
    menuState: MenuState,
    onScratchClick: () -> Unit,
    onLoginClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onMenuItemClick: (MenuItem) -> Unit,
    onLogoutClick: () -> Unit
) {
    when (menuState) {
        is MenuState.LoggedOut -> {
            // Logged-out users get no customer card, and the scratch callback is never wired in
            // this branch.
            LoginPrompt(onLoginClick, onCreateAccountClick)
        }

        is MenuState.LoggedInWithProfile -> {
            with(menuState) {
                ActionView(scope, firstName, greeting, loyaltyCard, onScratchClick)
            }
        }

        is MenuState.LoggedInWithLocalProfile -> {
            // Always passes a null greeting, so a local profile always shows the customer card.
            with(menuState) {
                ActionView(scope, firstName, null, loyaltyCard, onScratchClick)
            }
        }
    }

    // Menu items are rendered for every state, including logged out, after whichever header was
    // chosen.
    for (item in menuState.items) {
        MenuItemContent(item, onMenuItemClick)
    }

    // Only the two logged-in variants get a logout button; `LoggedOut` skips it.
    if (menuState is MenuState.LoggedInWithProfile || menuState is MenuState.LoggedInWithLocalProfile) {
        BrowserButton(
            modifier = Modifier
                .padding(start = 34.dp, top = 24.dp, end = 34.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.logout_button),
            onClick = onLogoutClick
        )
    }

    // `versionName` and `versionCode` fill the format arguments of `version_label` in that order,
    // so reordering them would mislabel the version.
    Text(
        text = stringResource(
            R.string.version_label,
            menuState.versionName,
            menuState.versionCode
        ),
        modifier = Modifier
            .padding(vertical = 28.dp)
            .fillMaxWidth(),
        style = TextStyles.labelSmall.copy(color = ColorPalette.colorNavy),
        textAlign = TextAlign.Center
    )
}
