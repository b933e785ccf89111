/*
 * Content lambda that shows ComponentUtils.RtlPreview for the stored item, passing the stored
 * flags with bit 0 set.
 */
package app.content2

import androidx.compose.runtime.Composer
import app.showcase.ui.ComponentUtils
import app.tags.TagItem

class ScreenContent(
    private val item: TagItem,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComponentUtils.RtlPreview(item, composer, this.changed or 1)
    }
}
