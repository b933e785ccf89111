/*
 * Holds an empty composable lambda that is reused as the confirmation popup's body.
 */
package alvevan

import androidx.compose.runtime.Composable

object AlveVanComposables {

    val content: @Composable () -> Unit = {

    }
}
