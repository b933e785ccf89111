/*
 * Builds the Pribevik screen. PribevikScreen passes the screen state, refresh and retry handlers
 * to ScreenStateContent, and hands its content to a PribeVikTabContent built from the product and
 * login callbacks. For a logged-in state, PribevikContent picks one of three views, and it checks
 * eligibility before it checks whether there are products. IneligibleContent is the shared
 * explanation block: an image, a heading, a description and three numbered steps.
 * LoginRegisterButtons reuses it above its log-in and create-account buttons.
 */
package app.pribevik.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.TextButton
import com.action.consumerapp.R
import controls.OutlinedButton
import imagetext.ImageWithText
import app.checklist.NumberedTexts
import app.product.model.ProductUiModel
import app.ui.list2.CalvaTorView
import screenstate.ScreenState
import app.ui.screen.ScreenStateContent
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

@Composable
fun PribevikScreen(
    screenState: ScreenState<PribevikState>,
    onPullToRefresh: () -> Unit,
    onRetry: () -> Unit,
    onProductClick: (ProductUiModel) -> Unit,
    onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
    onLoginClicked: (LoginRegisterStartingPoint) -> Unit,
    onRegisterClicked: (LoginRegisterStartingPoint) -> Unit,
) {
    ScreenStateContent(
        modifier = Modifier.fillMaxSize(),
        screenState = screenState,
        onPullToRefresh = onPullToRefresh,
        onRetry = onRetry,
    ) {
        // A new PribeVikTabContent is built from the four callbacks each time this block runs, and
        // it is then invoked at once with the block's argument.
        PribeVikTabContent(onProductClick, onProductsAreVisible, onLoginClicked, onRegisterClicked)(it)
    }
}

@Composable
fun IneligibleContent(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so a scroll passed in by PribevikContent wraps the
    // full-width padded column. The padding chain gives 48 dp on top and 24 dp on each side.
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 48.dp).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.img_early_updates),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.early_update_ineligible_heading),
            modifier = Modifier.padding(top = 32.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2,
        )
        // This inner Column keeps its default start alignment, so the body texts are not centered
        // like the heading. The column gets 24 dp above and below.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            Text(
                text = stringResource(R.string.early_updates_ineligible_description),
                color = ColorPalette.colorText,
                style = TextStyles.bodyMedium,
            )
            // The 24 dp bottom padding separates the steps title from the numbered list.
            Text(
                text = stringResource(R.string.early_updates_ineligible_steps_title),
                modifier = Modifier.padding(bottom = 24.dp),
                color = ColorPalette.colorText,
                style = TextStyles.bodyMedium,
            )
            // The three steps are shown in the order they are listed here.
            NumberedTexts(
                listOf(
                    stringResource(R.string.early_updates_ineligible_step_1),
                    stringResource(R.string.early_updates_ineligible_step_2),
                    stringResource(R.string.early_updates_ineligible_step_3),
                ),
            )
        }
    }
}

/**
 * Only the logged-in variant is accepted, so the caller must already have ruled out
 * LoggedOutState.
 */
@Composable
fun PribevikContent(
    state: PribevikState.LoggedInState,
    onProductClick: (ProductUiModel) -> Unit,
    onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
) {
    // Branch order matters. For example, eligible=false with three products still shows
    // IneligibleContent. The no-results image appears only for eligible users whose product list
    // is empty.
    when {
        // Scrolling is added here because IneligibleContent has no scroll of its own.
        !state.eligible -> IneligibleContent(Modifier.verticalScroll(rememberScrollState()))
        // The message comes from state.noResultsText rather than from a string resource.
        state.products.isEmpty() -> ImageWithText(
            image = painterResource(id = R.drawable.img_no_results_pribevik),
            text = state.noResultsText,
            textColor = ColorPalette.colorSky,
            backgroundColor = ColorPalette.colorBackground,
        )
        else -> {
            // Copying the value to a local val lets the null check below smart-cast it inside the
            // header lambda that captures it.
            val validityPeriod = state.validityPeriod
            // Arguments are positional, so they must follow CalvaTorView's parameter order.
            // The two empty lambdas are no-op handlers.
            CalvaTorView(
                state.products,
                onProductClick,
                {},
                {},
                onProductsAreVisible,
                // The header is only shown when a validity period is known.
                if (validityPeriod != null) {
                    { Text(text = validityPeriod) }
                } else {
                    null
                },
            )
        }
    }
}

/**
 * Both buttons report the next-week-deals starting point. IneligibleContent gets no scroll of its
 * own because this Column already scrolls vertically.
 */
@Composable
fun LoginRegisterButtons(
    onLogin: (LoginRegisterStartingPoint) -> Unit,
    onRegister: (LoginRegisterStartingPoint) -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IneligibleContent()
        TextButton(
            text = stringResource(R.string.login_register_cta_log_in),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            onClick = NextPribeVikAction(onLogin),
        )
        // The top padding of 16 dp separates this button from the log-in button above it.
        OutlinedButton(
            text = stringResource(id = R.string.create_account_button),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 24.dp),
            onClick = NextPribeVikShoppingAction(onRegister),
        )
    }
}
