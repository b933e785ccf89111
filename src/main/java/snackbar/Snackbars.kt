/*
 * Builds and shows Material snackbars coloured by SnackBarType, with white text and an optional
 * action. Three entry points lead to the enum-based showSnackbar: one takes the enum, one takes
 * its position, and one takes an optional view. The last one needs a view or an anchorView and
 * throws IllegalArgumentException when both are null.
 */
package snackbar

import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.theme.ColorPalette
import com.google.android.material.snackbar.Snackbar

/**
 * Kind of a message bar; its colour matches the Compose SnackbarMessage of the same kind. Callers
 * that pass a number use the position: 0 default, 1 success, 2 error.
 */
enum class SnackBarType(val backgroundColor: Color) {
    /**
     * Each colour comes from ColorPalette when the enum is first used.
     */
    DEFAULT(ColorPalette.colorNavy),
    SUCCESS(ColorPalette.colorSuccess),
    ERROR(ColorPalette.colorBlush),
}

/**
 * Shows a message bar for this view's screen. With an action it stays until the action is used
 * or it is dismissed; without one it goes after the long timeout. anchorView keeps it above that
 * view.
 */
fun View.showSnackbar(
    type: SnackBarType,
    @StringRes textRes: Int,
    @StringRes actionTextRes: Int? = null,
    actionClickListener: (() -> Unit)? = null,
    anchorView: View? = null,
): Snackbar {
    // With only textRes the bar lasts LENGTH_LONG; adding actionTextRes makes it
    // LENGTH_INDEFINITE, even when actionClickListener is null.
    val duration = if (actionTextRes != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    val snackbar = Snackbar.make(this, textRes, duration)
    snackbar.setBackgroundTint(type.backgroundColor.toArgb())
    snackbar.setTextColor(ColorPalette.colorWhite.toArgb())
    if (actionTextRes != null) {
        snackbar.setActionTextColor(ColorPalette.colorWhite.toArgb())
        // The click goes through the nullable listener, so with a null listener the button still
        // shows and a tap just dismisses the bar.
        snackbar.setAction(actionTextRes) { actionClickListener?.invoke() }
    }
    if (anchorView != null) {
        // Set only when given, so the bar otherwise keeps Material's default position.
        snackbar.anchorView = anchorView
    }
    snackbar.show()
    // Returns the shown bar, so callers can dismiss it or keep a reference to it.
    return snackbar
}

/**
 * type is an index into entries: 0 gives DEFAULT, 1 SUCCESS and 2 ERROR; any other value throws
 * IndexOutOfBoundsException.
 */
fun View.showSnackbar(
    type: Int,
    @StringRes textRes: Int,
    @StringRes actionTextRes: Int? = null,
    actionClickListener: (() -> Unit)? = null,
    anchorView: View? = null,
): Snackbar = showSnackbar(SnackBarType.entries[type], textRes, actionTextRes, actionClickListener, anchorView)

/**
 * The same message bar for a given view, or for anchorView's screen when no view is given.
 */
@JvmName("showSnackbarFor")
fun showSnackbar(
    view: View? = null,
    duration: Int,
    @StringRes textRes: Int,
    @StringRes actionTextRes: Int? = null,
    actionClickListener: (() -> Unit)? = null,
    anchorView: View? = null,
): Snackbar = (view ?: requireNotNull(anchorView)).showSnackbar(duration, textRes, actionTextRes, actionClickListener, anchorView)
