/*
 * Composables that draw a store's detail sheet from a StoreUiModel. storeActions is the entry
 * point. Inside one vertically scrolling white column it draws storeInfo, then openingHours, then
 * a single action chosen by isFavoriteStore. storeInfo puts the logo, name, address, favourite
 * label, postal code and opening state on a rose header. openingHours emits one openingTimeRow per
 * entry of store.openingTimes, and each row takes its text style, fill and shape from that entry's
 * highlighted flag. Test tags on the info texts let UI tests find each field.
 */
package storedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles
import app.stores.StoreUiModel
import app.togglebutton.toggleButton
import app.ui.components.PrimaryButton
import app.ui.chip.textChip
import app.ui.label.showLabel
import app.ui.showLogo
import com.action.consumerapp.R
import com.action.consumerapp.ui.stores.OpeningTimesUiModel

/**
 * Only the top corners are rounded. Because background comes before padding in the chain, the rose
 * fill also covers the 20/10/20/20dp padded area.
 */
@Composable
fun storeInfo(store: StoreUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorPalette.colorRose,
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
            .padding(
                start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp
            ),
    ) {

        showLogo(Modifier.align(Alignment.CenterHorizontally))

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) makes this column take only the width left over after the favourite label
            // is measured. Long names and addresses therefore wrap instead of pushing the label
            // out of the row.
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .wrapContentWidth()
                    .weight(1f)
            ) {
                Text(text = store.name, modifier = Modifier.testTag("storeDetailsStoreName"),
                    style= TextStyles.titleSmall)

                Text(
                    text = store.address,
                    modifier = Modifier.testTag("storeDetailsStoreAddress"),
                    style= TextStyles.bodyMedium
                )
            }

            // For a store that is not a favourite nothing is drawn here, and the text column is
            // alone in the row.
            if (store.isFavoriteStore) {
                showLabel(
                    stringResource(R.string.favorite_store),
                    Modifier.testTag("storeDetailsFavoriteStore"))
            }
        }

        Text(
            text = store.postalCodeAndCity,
            modifier = Modifier.testTag("storeDetailsPostalCodeAndCity"),
            style= TextStyles.bodyMedium,
        )
        Text(
            text = store.openingStateText,
            modifier = Modifier.testTag("storeDetailsOpeningState"),
            style= TextStyles.bodySmall,
        )
    }
}


/**
 * All three values switch on the same highlighted flag. For example, true gives labelLarge in the
 * highlight colour on ink at 0.09 alpha with rounded corners, and false gives bodyMedium on white
 * with square corners.
 */
@Composable
fun openingTimeRow(openingTime: OpeningTimesUiModel, modifier: Modifier = Modifier) {

  val textStyle = when (openingTime.highlighted) {
       true ->  TextStyles.labelLarge.copy(color = ColorPalette.colorHighlightText)
       false -> TextStyles.bodyMedium

    }
    val background = when (openingTime.highlighted) {
        true -> ColorPalette.colorInk.copy(alpha = 0.09f)
        false -> ColorPalette.colorWhite
    }
    val shape = when (openingTime.highlighted) {
        true -> RoundedCornerShape(Dimensions.cornerRadius)
        false -> RectangleShape
    }
        // Padding is applied before background, so the highlighted fill is inset 10dp from each
        // side instead of spanning the full width.
        Row(
            modifier = modifier
                .padding(horizontal = 10.dp)
                .background(background, shape)
        ) {

            Column(modifier = Modifier.padding(start = 10.dp, top = 4.dp, bottom = 4.dp)) {
                Text(text = openingTime.dayName, style = textStyle)

                // A null subTitle draws no second line. When present, the subtitle uses the row's
                // style at 12sp, and the explicit orange color takes precedence over the style's
                // color.
                openingTime.subTitle?.let {
                    Text(text = it, color = ColorPalette.colorOrange, style = textStyle.copy(fontSize = 12.sp))
                }
            }

            // The weighted spacer takes all free width, which pushes the opening state to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // Its 4dp top padding matches the day column's, so both texts start at the same
            // height.
            Text(
                text = openingTime.openingState,
                modifier = Modifier.padding(top = 4.dp, end = 10.dp),
                style = textStyle
            )
        }


}

@Composable
fun openingHours(store: StoreUiModel, modifier: Modifier = Modifier) {
    Column( modifier = modifier.fillMaxSize().padding(vertical = 20.dp),) {
        Text(
            text = stringResource(R.string.store_details_opening_hours),
            modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 4.dp),
            style = TextStyles.titleSmall,

            )

        // Rows follow the list's order. An empty openingTimes list leaves only the heading.
        store.openingTimes.forEach { openingTime ->
            openingTimeRow(openingTime)
        }
    }
}

/**
 * The defaults are no-op objects, so a caller that omits a handler gets a control that does
 * nothing when tapped.
 */
@Composable
fun storeActions(
    store: StoreUiModel,
    onSaveClick: () -> Unit = DefaultFirstCallback,
    onForgetClick: () -> Unit = DefaultSecondCallback,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Scrolls, so the opening hours (which fill the height they get) leave the button its room below them.
            .verticalScroll(rememberScrollState())
            .background(
                ColorPalette.colorWhite,
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        storeInfo(store)

        openingHours(store)

        // Exactly one control is shown: a favourite gets the forget chip wired to onForgetClick,
        // any other store gets the full-width save button wired to onSaveClick.
        if (store.isFavoriteStore)
            textChip(
                text = stringResource(R.string.store_details_forget_store_link),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 36.dp)
                    .defaultMinSize(minHeight = 40.dp),
                onClick = onForgetClick
            )
        else
            PrimaryButton(
                text = stringResource(R.string.store_details_save_store_button),
                modifier = Modifier.fillMaxWidth().padding(start = 34.dp, end = 34.dp, bottom = 36.dp),
                onClick = onSaveClick
            )
    }
}
