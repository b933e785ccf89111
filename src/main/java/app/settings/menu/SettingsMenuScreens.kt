/*
 * Draws the settings menu as a scaffold with a back-button top bar over a rose-colored lazy list
 * of MenuItem entries. MenuTopBarScreen passes the scaffold's content padding down to
 * MenuItemList, which emits one lazy item per entry and lets MenuItemContent pick the composable
 * for each type. Every entry except a header reports a tap by passing its own MenuItem instance up
 * to onMenuItemClick. The caller owns the LazyListState, so the scroll position is kept wherever
 * the caller keeps that state.
 */
package app.settings.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import app.composables.TopBar
import texts.SimpleText
import app.theme.ColorPalette
import menurow.MenuItem as MenuItemRow

/**
 * Both callbacks default to no-ops, so a caller that omits them gets a back button and rows that
 * do nothing when tapped.
 */
@Composable
fun MenuTopBarScreen(
    topBarTitle: String,
    listState: LazyListState,
    menuItems: List<MenuItem>,
    onBackClick: () -> Unit = { },
    onMenuItemClick: (MenuItem) -> Unit = { },
) {
    // The content padding from the scaffold goes to the list's modifier so the first rows are not
    // laid out under the top bar.
    Scaffold(
        topBar = {
            TopBar(
                title = topBarTitle,
                backgroundColor = ColorPalette.colorRose,
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBackClick,
            )
        }
    ) { paddingValues ->
        MenuItemList(
            modifier = Modifier.padding(paddingValues),
            listState = listState,
            menuItems = menuItems,
            onMenuItemClick = onMenuItemClick
        )
    }
}

@Composable
fun MenuItemList(
    modifier: Modifier,
    listState: LazyListState,
    menuItems: List<MenuItem>,
    onMenuItemClick: (MenuItem) -> Unit,
) {
    // The background comes after the caller's padding in the chain, so it paints only the area
    // inside that padding, and fillMaxSize makes it fill that area even when the list is short.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(ColorPalette.colorRose),
        state = listState,
    ) {
        // One lazy item per menu entry
        menuItems.forEach { menuItem ->
            item {
                MenuItemContent(menuItem, onMenuItemClick)
            }
        }
    }
}

/**
 * Maps one MenuItem to its composable; HeaderItem, FavoriteStoreItem and AlveVanItem get their own
 * layouts, and every other ResourceMenuItem becomes a generic row.
 */
@Composable
fun MenuItemContent(
    menuItem: MenuItem,
    onMenuItemClick: (MenuItem) -> Unit
) {
    // AlveVanItem must be matched before the general ResourceMenuItem branch, or it would
    // render as a plain arrow row.
    when (menuItem) {
        is MenuItem.HeaderItem -> {
            // Headers take no click handler, so onMenuItemClick is never called for them.
            SimpleText(text = stringResource(menuItem.text))
        }

        is MenuItem.FavoriteStoreItem -> {
            // The tap reports the wrapping FavoriteStoreItem, not the bare store, so the handler
            // can match it by type.
            StoreScreen(store = menuItem.store, onClick = { onMenuItemClick(menuItem) })
        }

        is MenuItem.ResourceMenuItem.AlveVanItem -> {
            AlveVan(
                locale = menuItem.currentLocale,
                onClick = { onMenuItemClick(menuItem) }
            )
        }

        is MenuItem.ResourceMenuItem -> {
            // For example, ExternalUrlItem(titleRes = T, externalUrl = u) gets ic_external, while
            // StoreSearchItem() or StampsItem gets ic_arrow_right, both with the title from
            // stringResource.
            MenuItemRow(
                title = stringResource(menuItem.titleRes),
                icon = painterResource(
                    if (menuItem is MenuItem.ResourceMenuItem.ExternalUrlItem) {
                        R.drawable.ic_external
                    } else R.drawable.ic_arrow_right
                ),
                modifier = Modifier.padding(horizontal = 10.dp),
                onClick = { onMenuItemClick(menuItem) },
            )
        }
    }
}
