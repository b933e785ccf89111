/*
 * Models the two kinds of snackbar message, each tying a string resource to a background color and
 * a display duration. Warnings may carry an action string resource, while success messages cannot.
 * Both classes define equals and hashCode by their resource ids, so equal instances act as the
 * same key, as in SnackbarLaunchedEffect.
 */
package app.snackbar

import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

sealed class SnackbarMessage {
    abstract val messageRes: Int
    abstract val color: Color
    abstract val duration: SnackbarDuration

    class WarningMessage constructor(
        @StringRes override val messageRes: Int,
        @StringRes val action: Int?,
    ) : SnackbarMessage() {
        override val color: Color = ColorPalette.colorBlush
        /**
         * A warning with an action stays until it is dismissed or acted on; without an action it
         * uses the Long duration.
         */
        override val duration: SnackbarDuration = when (action) {
            null -> SnackbarDuration.Long
            else -> SnackbarDuration.Indefinite
        }

        /**
         * Combines both ids, with a null action adding 0; for example, messageRes 5 and a null
         * action give 5 * 31 + 0 = 155.
         */
        override fun hashCode(): Int = messageRes.hashCode() * 31 + (action?.hashCode() ?: 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WarningMessage) return false
            if (messageRes != other.messageRes) return false
            if (action != other.action) return false

            return true
        }

        override fun toString(): String = "Warning(messageRes=$messageRes, action=$action)"

    }

    class SuccessMessage constructor(
        @StringRes override val messageRes: Int,
    ) : SnackbarMessage() {
        override val color: Color = ColorPalette.colorSuccess
        override val duration: SnackbarDuration = SnackbarDuration.Short

        /**
         * Hashes on messageRes alone, matching equals, which compares only that field.
         */
        override fun hashCode(): Int = messageRes.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessMessage) return false
            if (messageRes != other.messageRes) return false

            return true
        }

        override fun toString(): String = "Success(messageRes=$messageRes)"
    }
}
