/*
 * Composable content for the logged-out state, which renders that state's bullet points as a
 * BulletPointList with 16 dp of top padding.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checklist.BulletPointList

class LoggedOutContentLambda(
    private val loggedOut: ShoppingListViewModel.UiState.LoggedOut
){
    @Composable
    operator fun invoke() = BulletPointList(
        loggedOut.bulletPoints,
        Modifier.padding(top = 16.dp)
    )
}
