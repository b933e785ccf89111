/*
 * Builds the scrolling My Action page: the content column hands each callback on under
 * ContentState's names. A separate function scrolls to the top when content arrives, and a held
 * text composable sits under the login prompt.
 */
package app.myaction

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.settings.menu.MenuItem
import app.theme.TextStyles
import screenstate.ScreenState
import com.action.consumerapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scrolling My Action page for [menuState]. As MyActionScreen names them, [onOpenMenu] opens
 * the login, [onClose] the registration and [onRetry] logs out.
 */
@Composable
fun MyActionContent(
    menuState: MenuState,
    scrollState: ScrollState,
    onOpenMenu: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onMenuItemClick: (MenuItem) -> Unit,
    onScratchClick: () -> Unit,
) {
    // The scroll state comes from outside so that MenuStateEffect can reset the same position.
    Column(Modifier.verticalScroll(scrollState)) {
        // The callbacks are renamed as they pass: onOpenMenu becomes login, onClose account
        // creation and onRetry logout.
        ContentState(
            scope = this,
            menuState = menuState,
            onScratchClick = onScratchClick,
            onLoginClick = onOpenMenu,
            onCreateAccountClick = onClose,
            onMenuItemClick = onMenuItemClick,
            onLogoutClick = onRetry,
        )
    }
}

/** A new login state shows its page from the top. */
fun MenuStateEffect(screenState: ScreenState<MenuState>, scope: CoroutineScope, scrollState: ScrollState) {
    // Loading and error states leave the scroll position alone.
    if (screenState is ScreenState.ScreenStateContent<MenuState>) {
        // This is a plain function, not a composable, so every call with content launches another
        // scroll to the top on the given scope.
        scope.launch { scrollState.scrollTo(0) }
    }
}

/** The text under the login prompt. */
object MyActionLoginText {
    /**
     * Kept as a val so the same composable lambda is reused each time rather than rebuilt.
     */
    val loginTextComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.my_action_login_text_base),
            modifier = Modifier.padding(vertical = 16.dp),
            style = TextStyles.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
