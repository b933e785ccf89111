package productlist.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.action.consumerapp.R

import modifier.clickableArea
import modifiers.spacing

import theme.AppColors
import theme.AppTypography

/**
 * Renders a clickable area containing the label "filter and sort"
 *
 * @param showCheckmark: Boolean value that determines if a checkmark should be rendered after the label
 * @param itemCount: number of products, shown below the label
 * @param onFilterClicked: callback that is invoked when the component is pressed
 * @param modifier: optional
 */
@Composable
fun FilterButton(
    showCheckmark: Boolean,
    itemCount: Int,
    onFilterClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column, count line included, is the click target, so tapping anywhere calls
    // onFilterClicked.
    Column(
        modifier = modifier
            .spacing(6)
            .clickableArea { onFilterClicked() },
    ) {
        Row {
            // Decorative icons have no content description; the text label carries the meaning for
            // screen readers.
            Image(
                painter = painterResource(id = R.drawable.ic_filter),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.plp_filter_and_sort),
                modifier = Modifier.spacing(4),
                style = AppTypography.actionS,
            )

            if (showCheckmark) {
                Image(
                    painter = painterResource(R.drawable.ic_checkmark_blue),
                    contentDescription = null,
                )
            }
        }

        // itemCount both selects the plural form for the locale and fills the placeholder. For
        // example, 1 picks the "one" form and 5 the "other" form, each showing the number.
        Text(
            text = pluralStringResource(id = R.plurals.plp_number_of_products, count = itemCount, formatArgs = *arrayOf(itemCount)),
            color = AppColors.textTertiary,
            style = AppTypography.bodyS,
        )
    }
}
