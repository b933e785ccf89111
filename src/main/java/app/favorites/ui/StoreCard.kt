/*
 * Draws one store row: the name and address on the left, an optional favourite label on the right,
 * and a coloured dot with the opening-state text underneath. A thin full-width divider follows the
 * row. Tapping the column runs onClick through clickableItem; with no handler given, NoOpAction
 * makes the tap do nothing.
 */
package app.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.sp
import com.action.consumerapp.R
import app.ui.label.showLabel
import app.stores.StoreUiModel
import modifiers.clickableItem
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * isFavorite defaults to the model's own flag, so a caller can force the label on or off without
 * changing the store.
 */
@Composable
fun StoreCard(
    store: StoreUiModel,
    isFavorite: Boolean = store.isFavoriteStore,
    onClick: () -> Unit = NoOpAction
) {
    // Modifier order matters: background and clickableItem come before padding, so the white fill
    // and the touch area also cover the 12dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ColorPalette.colorWhite)
            .clickableItem(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the width the label leaves, so long names wrap
            // instead of pushing the label off the row.
            Column(modifier = Modifier.padding(horizontal = 20.dp).weight(1f)) {
                Text(
                    text = store.name,
                    color = ColorPalette.colorNavy,
                    style = TextStyles.titleMedium.copy(lineHeight = 16.sp),
                )
                Text(
                    text = store.address,
                    style = TextStyles.bodyMedium,
                )
            }
            // Favorite Store Label
            if (isFavorite) {
                showLabel(
                    stringResource(R.string.favorite_store),
                    Modifier.padding(end = 12.dp)
                )
            }
        }

        // A 20dp start padding matches the text column above, so the dot lines up with the store
        // name.
        Row(
            modifier = Modifier.padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coloured dot showing the opening state
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color = store.openingStateColor, shape = CircleShape)
            )
            Text(
                text = store.openingStateText,
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyles.labelLarge
            )
        }
    }
    // The divider sits outside the clickable Column, so it gets no white fill and does not react
    // to taps.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = ColorPalette.colorDivider,
        thickness = 0.5.dp
    )
}
