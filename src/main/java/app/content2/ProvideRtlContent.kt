/*
 * Renders TagChipHeader for one item under a right-to-left layout. It does this by overriding
 * LocalLayoutDirection for everything composed inside the provider block, whatever direction the
 * surrounding screen uses.
 */
package app.content2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.tags.TagItem

class ProvideRtlContent(
    private val modifier: Modifier,
    private val item: TagItem
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The header content is laid out right-to-left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            TagChipHeader(modifier = modifier, item = item)
        }
    }
}
