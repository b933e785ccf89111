/*
 * Composable wrapper that, when it is not skipped, reads the current theme's content style and
 * provides it around a RowContent built from the stored values, content and changed flags.
 */
package app.misc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class ComposableStateWrapper(
    val values: t0.v0_2,
    val content: (t0.c1_2, Composer, Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The opt-in is needed because Composer.consume is marked as internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyleProvider.provide(
                composer.consume(ThemeStylesLocals.localThemeStyles).contentStyle,
                el.c0_2.y(composer, -630330208, RowContent(values, content, changed)),
                composer,
                48
            )
        }
    }
}
