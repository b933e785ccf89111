/*
 * Gathers the shared text-field decorator and clear-icon lambdas under one object.
 */
package app.login3

import androidx.compose.runtime.Composable

object TextFieldSlots {
    val textFieldDecorator: @Composable (@Composable () -> Unit) -> Unit =
        TextFieldDecorator.instance
    val clearIconContent: @Composable () -> Unit =
        ClearIconContent.instance
}
