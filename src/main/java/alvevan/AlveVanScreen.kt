/*
 * Renders a scrollable locale picker: a Scaffold with a back-button top bar wraps one card that
 * holds LocaleListContent, which emits one LocaleItem row per model. The screen keeps no state of
 * its own, so the caller passes the models and both callbacks and must pass new models for a
 * changed selection to show. Taps flow back out through onLocaleClicked and onBackClick.
 */
package alvevan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TopBar
import modifiers.clickableItem
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton

@Composable
fun AlveVanScreen(
    locales: List<LocaleUiModel>,
    onBackClick: () -> Unit,
    onLocaleClicked: (LocaleUiModel) -> Unit,
) {
    // The top bar and the body share the colorRose background, so the area around the card matches
    // the bar.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.locale_selector_title),
                backgroundColor = ColorPalette.colorRose,
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBackClick,
            )
        },
        backgroundColor = ColorPalette.colorRose,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
        ) {
            // The card sits in a box that scrolls vertically, so long lists stay reachable; the
            // scaffold padding is applied after the scroll modifier, so it scrolls with the
            // content.
            Card(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp),
            ) {
                LocaleListContent(locales = locales, onLocaleClicked = onLocaleClicked)
            }
        }
    }
}

/**
 * A null onClick marks a row that must not react to taps, and no click modifier is added for it.
 */
@Composable
fun LocaleItem(
    locale: LocaleUiModel,
    onClick: (() -> Unit)?,
) {
    // Combining with an empty Modifier through then() leaves the chain unchanged when onClick is
    // null; padding comes after the click modifier, so the padded area is still tappable.
    val boxModifier = Modifier
        .fillMaxWidth()
        .then(if (onClick != null) Modifier.clickableItem(onClick) else Modifier)
        .padding(vertical = 10.dp)

    Row(
        modifier = boxModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spoken description follows the selected flag, just as the checked or unchecked icon
        // below does.
        val selectionDescriptionRes = if (locale.selected) {
            R.string.radio_button_selected_content_description
        } else {
            R.string.radio_button_unselected_content_description
        }

        Image(
            painter = painterResource(
                id = if (locale.selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked,
            ),
            contentDescription = stringResource(
                id = selectionDescriptionRes,
            ),
            modifier = Modifier.padding(start = 24.dp),
        )

        // The flag has a null content description because the country name next to it carries the
        // meaning.
        Image(
            painter = painterResource(id = locale.flagResId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .width(22.dp)
                .height(16.dp),
        )

        Text(
            text = locale.countryName,
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyles.titleLarge,
        )

        // The same style as the country name, recoloured grey.
        Text(
            text = locale.languageName,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyles.titleLarge.copy(color = Color.Gray),
        )
    }
}
