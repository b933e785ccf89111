/*
 * Wraps a composable lambda so that, unless Compose can skip this group, invoking it passes the
 * stored value and content to ContentHost.show.
 */
package app.misc

import androidx.compose.runtime.Composer

class ComposableLambdaWrapper(
    val value: Long,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentHost.show(value, null, null, content, composer, 0, 6)
        }
    }
}
