package app.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size in scale-independent pixels. */
fun dimension(value: Int): TextUnit = value.sp
