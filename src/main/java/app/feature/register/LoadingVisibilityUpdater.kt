/*
 * Maps a loading flag to the progress indicator, using GONE rather than INVISIBLE so that, while
 * hidden, it takes no layout space.
 */
package app.feature.register

import android.view.View
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment

class LoadingVisibilityUpdater(private val fragment: RegisterWithEmailFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
