package errorpage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.action.consumerapp.R

/**
 * What a full-page error view shows. The defaults are the general "something went wrong, retry"
 * page, the same texts as the Compose FullPageError.
 */
data class FullPageErrorUiModel(
    val closeButtonVisible: Boolean = false,
    @StringRes val titleRes: Int = R.string.full_page_error_title,
    @StringRes val messageRes: Int = R.string.full_page_error_text,
    @StringRes val buttonTextRes: Int = R.string.full_page_error_retry,
    @DrawableRes val iconRes: Int? = null,
) {
    /** The general error page with its own message. */
    constructor(@StringRes messageRes: Int) : this(closeButtonVisible = false, messageRes = messageRes)
}
