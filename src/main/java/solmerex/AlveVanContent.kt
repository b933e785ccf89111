/*
 * Wraps the locale screen for a LocaleSelectorFragment and turns its back click into navigateUp
 * through the fragment's CoroutineScopeProvider.
 */
package solmerex

import androidx.compose.runtime.Composable
import app.support.CoroutineScopeProvider
import com.action.consumerapp.feature.localeselector.LocaleSelectorFragment

class AlveVanContent(private val fragment: LocaleSelectorFragment) {
    @Composable
    fun Content() {
        AlveVanScreen(
            onBackClick = {
                CoroutineScopeProvider.of(fragment).navigateUp()
            }
        )
    }
}
