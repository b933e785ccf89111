/*
 * Wraps caller content in a rounded Card inside a dialog; a back press and a tap outside both call
 * the caller's onDismissRequest, which has to hide the dialog itself.
 */
package app.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.Dimensions

@Composable
fun ShowDismissibleDialog(
    onDismissRequest: () -> Unit,
    content : @Composable ()-> Unit,
){
    // With usePlatformDefaultWidth turned off, the platform's default dialog width does not apply,
    // so the width comes from the card and its content.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ){
        Card(
            modifier = Modifier.padding(10.dp),
            shape = RoundedCornerShape(Dimensions.cornerRadius),
            content = content
        )
    }
}
