/*
 * Three kinds of dialog for this feature; @Keep keeps the enum and its constant names through code
 * shrinking.
 */
package com.action.consumerapp.ui.galvevik

import androidx.annotation.Keep

@Keep
enum class GalveVikDialogType {
    SHOPPING_LIST,
    MY_ACTION,
    SCRATCH_AND_WIN,
}
