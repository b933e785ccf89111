package app.util

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import java.util.Locale
import screenstate.ScreenState

/**
 * Helpers for showing results: the refresh state of a screen, display text and links.
 */
object ResultUtils {

    /** See ScreenState.withLoading. */
    fun <T> setLoading(state: MutableState<ScreenState<T>>, isLoading: Boolean) {
        state.value = state.value.withLoading(isLoading)
    }

    /** [text] with its first letter upper-cased, e.g. a date that starts with the weekday. */
    fun wrap(text: String): String = text.toDisplayText()

    fun openUrl(fragment: Fragment, url: String) = LinkHandler.open(fragment, url)
}

/** This text with its first letter upper-cased ("maandag 3 maart" becomes "Maandag 3 maart"). */
fun String.toDisplayText(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }
