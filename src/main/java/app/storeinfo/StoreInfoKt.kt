/*
 * Draws a product page's store panel, which shows either the user's favorite store or a prompt to
 * pick one. StoreInfoContent is the entry point: a null store selects FavoriteStoreMessage, and a
 * non-null store is split into plain values for StoreInfoSection. All three composables hold no
 * state and report taps only through the callbacks they are given. StoreLogo is shared by both
 * branches.
 */
package app.storeinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.stores.StoreUiModel
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R

/**
 * Decorative 86dp logo with a null content description, so accessibility services skip it.
 */
@Composable
public fun StoreLogo() {
  Image(
    painter = painterResource(R.drawable.default_action_logo),
    contentDescription = null,
    modifier = Modifier.size(86.dp)
  )
}

/**
 * Only renders the given values; each tap is forwarded to the matching callback, and no state is
 * kept here.
 */
@Composable
public fun StoreInfoSection(
  storeName: String,
  openingStateColor: Color,
  openingTimes: AnnotatedString,
  onShowDetailsClick: () -> Unit,
  onChangeStoreClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      StoreLogo()
      // The name is clamped to one line with an ellipsis so a long store name cannot push the rows
      // below it down.
      Text(
        text = storeName,
        modifier = Modifier.padding(start = 16.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.titleStyle
      )
    }
    Row(
      modifier = Modifier.padding(top = 8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Opening state indicator dot
      Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
      ) {
        // The fixed 12dp outer box keeps the text aligned, and requiredSize keeps the dot at 8dp
        // even if the parent's constraints differ.
        Box(
          modifier = Modifier
            .requiredSize(8.dp)
            .background(openingStateColor, CircleShape)
        )
      }
      Text(
        text = openingTimes,
        modifier = Modifier.padding(start = 8.dp),
        color = ColorPalette.colorMint,
        style = TextStyles.heading4
      )
    }
    Row(
      modifier = Modifier.padding(top = 8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(R.drawable.ic_question_mark),
        contentDescription = null
      )
      // This line is a fixed string resource and does not depend on any parameter.
      Text(
        text = stringResource(R.string.pdp_store_info_no_stock_info),
        modifier = Modifier.padding(start = 8.dp),
        color = ColorPalette.colorSky,
        style = TextStyles.heading4
      )
    }
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
    ) {
      AppButton(
        text = stringResource(R.string.pdp_store_info_show_details),
        onClick = onShowDetailsClick,
        modifier = Modifier.fillMaxWidth()
      )
      AppButton(
        text = stringResource(R.string.pdp_store_info_change_store),
        onClick = onChangeStoreClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp)
      )
    }
  }
}

@Composable
public fun FavoriteStoreMessage(onStoreSearchClick: () -> Unit, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) gives the column all the width left over after the button, so the button keeps
    // its natural size at the end of the row.
    Column(modifier = Modifier.weight(1f)) {
      StoreLogo()
      Text(
        text = stringResource(R.string.pdp_store_info_no_favorite_store_message),
        modifier = Modifier.padding(top = 8.dp),
        style = TextStyles.bodyLarge
      )
    }
    AppButton(
      text = stringResource(R.string.pdp_store_info_store_search_button),
      onClick = onStoreSearchClick,
      modifier = Modifier.padding(start = 16.dp)
    )
  }
}

@Composable
public fun StoreInfoContent(
  favoriteStore: StoreUiModel?,
  modifier: Modifier = Modifier,
  onStoreSearchClick: () -> Unit,
  onShowStoreDetailsClick: (StoreUiModel) -> Unit
) {
  // The padding comes last, so the white fill and the 1dp border cover the whole box and only the
  // content is inset by 16dp.
  Box(
    modifier = modifier
      .background(ColorPalette.colorWhite)
      .border(1.dp, ColorPalette.colorStone, RectangleShape)
      .padding(16.dp)
  ) {
    if (favoriteStore == null) {
      FavoriteStoreMessage(onStoreSearchClick)
    } else {
      // The lambda captures the smart-cast non-null store, so the details callback receives the
      // same model that was drawn. The "change store" button reuses onStoreSearchClick, the same
      // callback as the empty-state search button.
      StoreInfoSection(
        favoriteStore.name,
        favoriteStore.openingStateColor,
        favoriteStore.openingStateText,
        { onShowStoreDetailsClick(favoriteStore) },
        onStoreSearchClick
      )
    }
  }
}
