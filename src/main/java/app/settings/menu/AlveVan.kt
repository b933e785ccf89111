/*
 * Draws one settings menu card with the locale selector title, the current locale's flag and its
 * country name, laid out left to right in a single Row. The click handler and the test tag are set
 * on the Surface's modifier rather than on the Row, so they cover the whole card. The Row sets no
 * arrangement, so the three children sit packed at its start.
 */
package app.settings.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.theme.Dimens
import app.theme.TextStyles
import modifiers.clickableItem
import alvevan.LocaleUiModel

@Composable
fun AlveVan(
    locale: LocaleUiModel,
    onClick: () -> Unit,
) {
    // Modifiers apply from outside in: the test tag covers the padded bounds, while clickableItem
    // comes after the padding and so applies only inside the 10 by 4 dp outer margin.
    Surface(
        Modifier.testTag("menu_item_view_testTag")
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clickableItem(onClick),
        shape = RoundedCornerShape(Dimens.menuItemCornerRadius),
        elevation = Dimens.cardElevation,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.locale_selector_title),
                style = TextStyles.titleLarge,
            )
            // Shown at a fixed 22 by 16 dp whatever the drawable's own size, with 8 dp on each
            // side separating it from both texts. A null contentDescription means accessibility
            // services skip the flag.
            Image(
                painter = painterResource(locale.flagResId),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp)
                    .width(22.dp)
                    .height(16.dp),
            )
            // Uses the same titleLarge style as the title, changing only the colour to gray.
            Text(
                text = locale.countryName,
                style = TextStyles.titleLarge.copy(color = Color.Gray),
            )
        }
    }
}
