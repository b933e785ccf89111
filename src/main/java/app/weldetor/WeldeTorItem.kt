/*
 * Models one stamp slot as either Active, with its own image and optional description, or
 * Inactive, with a fixed placeholder and accessibility string.
 */
package app.weldetor

import com.action.consumerapp.R

sealed class WeldeTorItem {

    abstract val imageUrl: String?

    abstract val placeholderRes: Int

    /**
     * Null leaves the stamp image with no content description.
     */
    abstract val contentDescriptionRes: Int?

    data class Active(
        override val imageUrl: String?,
        override val contentDescriptionRes: Int?
    ) : WeldeTorItem() {

        override val placeholderRes = R.drawable.ic_active_stamp_placeholder
    }

    data class Inactive(override val imageUrl: String?) : WeldeTorItem() {

        override val contentDescriptionRes = R.string.no_stamp_a11y_description

        override val placeholderRes = R.drawable.ic_inactive_stamp_placeholder
    }
}
