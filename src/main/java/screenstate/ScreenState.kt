/*
 * Models a screen's loading cycle as a sealed hierarchy whose states each carry the system bar
 * colour. Only the content state holds data. The loading and error states use Nothing as their
 * type, so one instance fits any ScreenState<T>. A when over ScreenStateLoading,
 * ScreenStateContent and ScreenStateError covers every case, the short names included.
 */
package screenstate

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/**
 * State of a screen that loads its content: loading, content (with a pull-to-refresh flag) or
 * error. Each state carries the colour of the system bars while it shows.
 *
 * The states are reached under two spellings: ScreenStateLoading/ScreenStateContent/
 * ScreenStateError and the short Loading/Content/Error, which are the same states (the short ones
 * extend the long ones, so `is ScreenStateContent` also matches a Content).
 */
sealed class ScreenState<out T> {

    /**
     * Each state sets this through its constructor, white by default.
     */
    abstract val color: Color

    /**
     * Also true for a Loading, because Loading extends ScreenStateLoading.
     */
    val isLoading: Boolean
        get() = this is ScreenStateLoading

    fun barColor(): Color = color

    open class ScreenStateLoading(override val color: Color = ColorPalette.colorWhite) : ScreenState<Nothing>()

    open class ScreenStateContent<out T>(
        val value: T,
        override val color: Color = ColorPalette.colorWhite,
        val isRefreshing: Boolean = false,
    ) : ScreenState<T>() {

        /**
         * data and content are two more names for value.
         */
        val data: T
            get() = value

        val content: T
            get() = value

        /**
         * copy keeps the runtime class, so a Content stays a Content and checks on the short name
         * still match after copying.
         */
        fun copy(
            value: @UnsafeVariance T = this.value,
            color: Color = this.color,
            isRefreshing: Boolean = this.isRefreshing,
        ): ScreenStateContent<T> =
            if (this is Content) Content(value, color, isRefreshing) else ScreenStateContent(value, color, isRefreshing)

        /**
         * The class is not compared, so a Content and a ScreenStateContent with equal value,
         * colour and flag are equal to each other.
         */
        override fun equals(other: Any?): Boolean =
            other is ScreenStateContent<*> && other.value == value && other.color == color &&
                other.isRefreshing == isRefreshing

        /**
         * Uses the same three fields as equals, so equal states hash alike; a null value counts as
         * 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = (value.hashCode() * 31 + color.hashCode()) * 31 + isRefreshing.hashCode()
    }

    open class ScreenStateError(override val color: Color = ColorPalette.colorWhite) : ScreenState<Nothing>()

    class Loading(color: Color = ColorPalette.colorWhite) : ScreenStateLoading(color)

    class Content<out T>(
        value: T,
        color: Color = ColorPalette.colorWhite,
        isRefreshing: Boolean = false,
    ) : ScreenStateContent<T>(value, color, isRefreshing)

    class Error(color: Color = ColorPalette.colorWhite) : ScreenStateError(color)
}
