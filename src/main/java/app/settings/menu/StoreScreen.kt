package app.settings.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favorites.ui.StoreCard
import app.stores.StoreUiModel
import app.theme.Dimens

@Composable
fun StoreScreen(
    store: StoreUiModel,
    onClick: () -> Unit,
) {
    // Same 10/4 dp outer padding as AlveVan, so both kinds of menu card line up.
    Surface(
        Modifier.fillMaxWidth(1f)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        elevation = Dimens.cardElevation,
    ) {

        // The Surface has no click handler, so taps reach onClick only through StoreCard.
        StoreCard(
            store,
            false,
            onClick
        )
    }
}
