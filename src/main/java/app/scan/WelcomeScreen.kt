/*
 * Builds the welcome header as Compose UI. WelcomeContent always draws the LogoActions bar first,
 * then picks one of three greeting layouts from the login flag and whether a loyalty card is
 * present. Child composables receive only text, modifiers and click lambdas passed down from
 * WelcomeContent. No state is kept here: the caller owns loggedIn, loyaltyCard and the handlers,
 * and recomposes with new values. Texts come from string resources, while colours and sizes come
 * from the shared theme objects.
 */
package app.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles

/**
 * Picks the layout from two inputs. loggedIn true with a non-null loyaltyCard gives
 * GreetingWithLoyaltyCard, loggedIn true with null gives LoggedInView, and loggedIn false gives
 * LoggedOutView whatever loyaltyCard holds. For example, loggedIn = false with a QrCode card still
 * shows the login prompt, and the card is not drawn.
 */
@Composable
fun WelcomeContent(
    greetingTitle: String,
    loyaltyCard: ScanCode?,
    loggedIn: Boolean,
    showLogoActions: Boolean,
    modifier: Modifier = Modifier,
    onRenveVelClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
    onScannerClick: () -> Unit = {},
    onLoginRegisterClick: () -> Unit = {}
) {
    // The caller's modifier is applied only to this outer Column; every inner view builds its own
    // fresh Modifier chain.
    Column(modifier = modifier.background(ColorPalette.colorBackground)) {
        // onRenveVelClick drives the left button, which is composed only when showLogoActions is
        // true; onScannerClick drives the right button, which is always shown.
        LogoActions(
            showButton = showLogoActions,
            onPrimaryClick = onRenveVelClick,
            onSecondaryClick = onScannerClick
        )

        if (loggedIn) {
            // The null check smart-casts loyaltyCard to the non-null ScanCode that
            // GreetingWithLoyaltyCard requires.
            if (loyaltyCard != null) {
                GreetingWithLoyaltyCard(
                    greetingTitle = greetingTitle,
                    loyaltyCard = loyaltyCard,
                    onCustomerCardClick = onCardClick
                )
            } else {
                // align is reachable because this call sits inside the ColumnScope. The two
                // testTag values let UI tests tell the logged-in and logged-out fallbacks apart.
                LoggedInView(
                    greetingTitle = greetingTitle,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("loggedInView")
                        .padding(top = 4.dp)
                )
            }
        } else {
            LoggedOutView(
                title = greetingTitle,
                modifier = Modifier
                    .testTag("loggedOutView")
                    .padding(top = 4.dp),
                onClick = onLoginRegisterClick
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoggedOutView(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the button, so a long title wraps
        // instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = TextStyles.heading1,
                color = ColorPalette.colorNavy
            )

            // The end padding keeps the subtitle from running up against the button.
            Text(
                text = stringResource(id = R.string.welcome_logged_out_subtitle),
                modifier = Modifier.padding(
                    top = 4.dp,
                    end = 8.dp
                ),
                style = TextStyles.bodyMedium,
                color = ColorPalette.colorNavy
            )
        }

        // The button may be smaller than the minimum touch target here
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            Button(onClick = onClick) {
                Text(text = stringResource(id = R.string.welcome_logged_out_button))
            }
        }
    }
}

@Composable
fun LoggedInView(
    greetingTitle: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // This 48dp spacer mirrors the 48dp arrow box on the right, so the weighted text column
        // sits at the true horizontal centre of the row.
        Spacer(modifier = Modifier.width(48.dp))

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = greetingTitle,
                style = TextStyles.heading1,
                color = ColorPalette.colorNavy,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = R.string.welcome_logged_in_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyles.bodyMedium,
                color = ColorPalette.colorNavy,
                textAlign = TextAlign.Center
            )
        }

        Box(
            modifier = Modifier
                .width(48.dp)
                .align(Alignment.CenterVertically)
        ) {
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_pointing_arrow_bottom_right_welcome),
                contentDescription = null
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GreetingWithLoyaltyCard(
    greetingTitle: String,
    loyaltyCard: ScanCode,
    onCustomerCardClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
    ) {
        // The weight plus end padding reserve space so the card keeps its natural size and the
        // texts wrap beside it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        ) {
            Text(
                text = greetingTitle,
                style = TextStyles.heading1,
                color = ColorPalette.colorNavy
            )

            Text(
                text = stringResource(id = R.string.welcome_logged_in_subtitle_v2),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyles.bodyMedium,
                color = ColorPalette.colorNavy
            )
        }

        // Card with an onClick parameter belongs to the experimental Material API, hence the OptIn
        // on this function. Bottom alignment places the card level with the lower edge of the text
        // column.
        Card(
            onClick = onCustomerCardClick,
            modifier = Modifier.align(Alignment.Bottom),
            shape = RoundedCornerShape(Dimensions.cardCornerRadius),
            elevation = Dimensions.cardElevation
        ) {
            // Only the two subtypes checked here draw anything. A barcode shows a fixed small
            // icon, a QR code shows its own bitmap at 32dp, and any other ScanCode leaves the card
            // empty.
            if (loyaltyCard is ScanCode.BarcodeCode) {
                Image(
                    painter = painterResource(id = R.drawable.ic_loyalty_barcode_small),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 10.dp)
                )
            } else if (loyaltyCard is ScanCode.QrCode) {
                // The is-check smart-casts loyaltyCard, which exposes bitmap; it is converted to
                // an ImageBitmap on every recomposition.
                Image(
                    bitmap = loyaltyCard.bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(32.dp)
                )
            }
        }
    }
}

@Composable
fun LogoActions(
    showButton: Boolean,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The Box overlays the logo and the button row, so the logo stays centred in the header
    // whichever buttons are present.
    Box(
        modifier = Modifier.height(Dimensions.headerHeight),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.default_action_logo),
            contentDescription = null,
            modifier = Modifier
                .width(114.dp)
                .height(21.dp)
                .align(Alignment.Center)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showButton) {
                IconButton(onClick = onPrimaryClick) {
                    Text(text = stringResource(id = R.string.welcome_primary_action))
                }
            }

            // The weighted spacer pushes the secondary action to the end. When showButton is
            // false, the spacer starts at the left edge and the secondary action still ends up on
            // the right.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onSecondaryClick) {
                Text(text = stringResource(id = R.string.welcome_secondary_action))
            }
        }
    }
}
