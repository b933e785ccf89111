/*
 * Draws one subcategory as a full-width elevated card showing its title, and passes that same
 * subcategory to onCategoryClick when the card is tapped.
 */
package app.maincategory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.SubCategoryUiModel
import app.theme.Dimens
import app.theme.TextStyles
import modifiers.clickableItem
@Composable
fun SubCategoryItem(
    category: SubCategoryUiModel,
    onCategoryClick: (SubCategoryUiModel) -> Unit
) {
    // Padding comes before clickableItem, so the 10dp by 4dp outer margin lies outside the area
    // that modifier covers.
    Surface(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clickableItem { onCategoryClick(category) },
        elevation = Dimens.cardElevation
    ) {
        Text(
            text = category.title,
            modifier = Modifier.padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 11.dp),
            style = TextStyles.titleLarge
        )
    }
}
