package app.scratchcard3

import androidx.annotation.IntDef

/** State of a scratchcard: 1 unscratched, 2 scratched, 3 expired, 4 unknown. */
@IntDef(1, 2, 3, 4)
@Retention(AnnotationRetention.SOURCE)
annotation class ScratchcardState
