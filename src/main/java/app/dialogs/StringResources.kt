package app.dialogs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of this string resource. */
@Composable
internal fun @receiver:StringRes Int.getString(): String = stringResource(this)
