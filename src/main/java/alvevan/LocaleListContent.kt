/*
 * Lays out locale rows in a white full-width column, separated by ivory dividers, and forwards
 * taps on unselected rows to onLocaleClicked.
 */
package alvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.deeplink2.MarketLocale
import app.theme.ColorPalette

@Composable
fun LocaleListContent(
    locales: List<LocaleUiModel>,
    onLocaleClicked: (LocaleUiModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
    ) {
        // Rows appear in list order; the index is used only for the divider check below.
        for ((index, locale) in locales.withIndex()) {
            // The already selected locale is not clickable
            LocaleItem(
                locale = locale,
                onClick = if (locale.selected) null else {
                    // Because remember is keyed on the callback and the locale, the same lambda
                    // instance is kept across recompositions until either changes, instead of a
                    // new one being made each time.
                    remember(onLocaleClicked, locale) {
                        { onLocaleClicked.invoke(locale) }
                    }
                },
            )

            if (index != MarketLocale.values().size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ColorPalette.colorIvory,
                )
            }
        }
    }
}
