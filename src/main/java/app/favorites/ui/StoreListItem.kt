/*
 * Composes one clickable row of the store results from a StoreUiModel, taking every text and the
 * dot colour ready-made from the model, then draws a thin divider after it.
 */
package app.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.stores.StoreUiModel
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.label.showLabel
import com.action.consumerapp.R

/**
 * One store in the search results: name, address, postal code and city, and today's opening state
 * behind a dot in its colour. The favourite store carries the favourite label.
 */
@Composable
fun StoreListItem(store: StoreUiModel, onClick: () -> Unit) {
    // Modifier order matters: clickable comes before padding, so the padded edge is tappable too,
    // and background comes before padding, so white fills the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(ColorPalette.colorWhite)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width the label leaves, which keeps the label at
            // the row's end.
            Text(text = store.name, modifier = Modifier.weight(1f), style = TextStyles.titleSmall)
            if (store.isFavoriteStore) {
                showLabel(stringResource(R.string.favorite_store))
            }
        }
        Text(text = store.address, style = TextStyles.bodyMedium)
        Text(text = store.postalCodeAndCity, style = TextStyles.bodyMedium)
        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // An 8dp circle filled with the opening-state colour serves as the status dot.
            Box(Modifier.size(8.dp).background(store.openingStateColor, CircleShape))
            Text(text = store.openingStateText, modifier = Modifier.padding(start = 8.dp), style = TextStyles.bodySmall)
        }
    }
    // It is emitted after the Column and not inside it, so the divider lies outside the clickable
    // area and the caller's layout places it.
    Divider(color = ColorPalette.colorStone, thickness = 0.5.dp)
}
