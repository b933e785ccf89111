/*
 * Renders a page teaser with its async-loaded image, its block colour, and its title, subtitle and
 * button text; a click reports the teaser and its isSelected flag through ItemSelectAction.
 */
package app.start

import android.graphics.Color
import androidx.compose.runtime.Composable
import app.home.state.HomeState
import app.ui.teaser.PageTeaserComposables
import app.ui2.rememberAsyncImagePainter

@Composable
fun ProductBannerComposable(
    adapter: StartAdapter,
    item: HomeState.Block.PageTeaser,
    isSelected: Boolean
) {
    PageTeaserComposables.Teaser(
        item.title,
        rememberAsyncImagePainter(item.imageUrl, null),
        androidx.compose.ui.graphics.Color(Color.parseColor(item.blockColor)),
        null,
        item.subtitle,
        item.buttonTitle,
        ItemSelectAction(adapter, item, isSelected)
    )
}
