/*
 * Lays out the Pribevik screen as a scaffold whose top bar shows a notification bell and whose
 * body, when the model has tabs, holds a tab selector above a horizontal pager. The model's
 * selectedTabIndex sets the pager's first page and marks the selected toggle. Page changes and
 * toggle clicks both report an index back through onTabChange. Per-tab callbacks pass unchanged
 * through PribevikTabPages into buildPagerContent, which supplies the pager's page content and
 * receives both the this-week and the next-week screen states. A non-null snackbarMessage goes to
 * showSnackbarEffect together with the scaffold state and onSnackbarShown.
 */
package app.pribevik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.rememberPagerState as rememberLocalizedState
import app.product.model.ProductUiModel
import app.snackbar.SnackbarHostSlot
import app.snackbar.SnackbarMessage
import app.snackbar.showSnackbarEffect
import app.state.ScreenState
import app.theme.ColorPalette
import app.togglebutton.ToggleButtonUiModel
import app.togglebutton.toggleButtonGroup
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * With null tabs the column stays empty, so only the top bar and the snackbar host appear.
 */
@ExperimentalPagerApi
@Composable
fun PribevikContent(
    pribevikScreen: PribevikScreenUiModel,
    thisWeekTabScreenState: ScreenState<PribevikTabScreenState>,
    nextWeekTabScreenState: ScreenState<PribevikState>,
    snackbarMessage: SnackbarMessage? = null,
    onNotificationToggle: () -> Unit,
    onProductClick: (selectedTab: PribevikTab, productUiModel: ProductUiModel) -> Unit,
    onHeartClick: (productUiModel: ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (item: ProductUiModel) -> Unit,
    onSnackbarShown: () -> Unit,
    onProductsAreVisible: (
      selectedTab: PribevikTab,
      newEntries: Map<Int, ProductUiModel>,
    ) -> Unit,
    onTabChange: (Int) -> Unit,
    onPullToRefresh: (selectedTab: PribevikTab) -> Unit,
    onRetry: (selectedTab: PribevikTab) -> Unit,
    onLoginClicked: (startingPoint: LoginRegisterStartingPoint) -> Unit,
    onRegisterClicked: (startingPoint: LoginRegisterStartingPoint) -> Unit,
) {
  // It is assigned and read only inside the tabs branch, so a null tab list leaves it unset
  // without ever reading it.
  lateinit var pagerState: PagerState

  val scaffoldState = rememberScaffoldState()
  // The effect is composed only while a message is present; a null message skips it entirely.
  if (snackbarMessage != null) {
    showSnackbarEffect(message = snackbarMessage, scaffoldState = scaffoldState, onSnackbarShown)
  }

  val notificationBellOn = pribevikScreen.notificationBellOn

  Scaffold(
      scaffoldState = scaffoldState,
      topBar = {
        PribevikScreen(
            backgroundColor = ColorPalette.colorOrange,
            iconColor = ColorPalette.colorWhite,
            bellOn = notificationBellOn,
            onNotificationBellClick = onNotificationToggle,
        )
      },
      snackbarHost = { SnackbarHostSlot(snackbarMessage, null)(it) },
  ) { innerPadding ->
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      val tabs = pribevikScreen.tabs
      if (tabs != null) {
        // rememberLocalizedState is the accompanist rememberPagerState under an import alias. The
        // index only seeds the initial page, because the remembered state is not rebuilt when
        // selectedTabIndex later changes.
        pagerState = rememberLocalizedState(pribevikScreen.selectedTabIndex)
        // snapshotFlow emits the current page at start and then each distinct new value, so
        // onTabChange fires once for the initial page and again after every page change.
        LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect { onTabChange(it) } }
        // This runs at first composition and again each time selectedTabIndex changes, for example
        // after a toggle click, passing the pager state and the model to updateScreenState.
        LaunchedEffect(pribevikScreen.selectedTabIndex) { updateScreenState(pagerState, pribevikScreen) }
        // For example, two tabs with selectedTabIndex 1 give toggles marked false and true.
        val toggles =
            tabs.mapIndexed { index, tab ->
              ToggleButtonUiModel(tab.title, index == pribevikScreen.selectedTabIndex)
            }

        // A single tab gets no selector, only its one page.
        if (tabs.size >= 2) {
          PribevikTabSelector(toggles, onTabChange)
        }

        PribevikTabPages(
              pagerState,
              tabs,
              thisWeekTabScreenState,
              nextWeekTabScreenState,
              onProductClick,
              onHeartClick,
              onShoppingListAnimationEnd,
              onProductsAreVisible,
              onPullToRefresh,
              onRetry,
              onLoginClicked,
              onRegisterClicked)
      }
    }
  }
}

/**
 * Each tab gets exactly one page because the page count is tabs.size. The shared pagerState links
 * swipes here to the page collector in PribevikContent.
 */
@ExperimentalPagerApi
@Composable
internal fun PribevikTabPages(
    pagerState: PagerState,
    tabs: List<PribevikTab>,
    thisWeekTabScreenState: ScreenState<PribevikTabScreenState>,
    nextWeekTabScreenState: ScreenState<PribevikState>,
    onProductClick: (selectedTab: PribevikTab, productUiModel: ProductUiModel) -> Unit,
    onHeartClick: (productUiModel: ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (item: ProductUiModel) -> Unit,
    onProductsAreVisible: (
      selectedTab: PribevikTab,
      newEntries: Map<Int, ProductUiModel>,
    ) -> Unit,
    onPullToRefresh: (selectedTab: PribevikTab) -> Unit,
    onRetry: (selectedTab: PribevikTab) -> Unit,
    onLoginClicked: (startingPoint: LoginRegisterStartingPoint) -> Unit,
    onRegisterClicked: (startingPoint: LoginRegisterStartingPoint) -> Unit,
) {
  HorizontalPager(
      count = tabs.size,
      state = pagerState,
      content =
          buildPagerContent(
              tabs,
              thisWeekTabScreenState,
              onHeartClick,
              onShoppingListAnimationEnd,
              nextWeekTabScreenState,
              onLoginClicked,
              onRegisterClicked,
              onProductClick,
              onProductsAreVisible,
              onPullToRefresh,
              onRetry))
}

/**
 * A click passes the tapped toggle's index straight to onTabChange. The highlight comes only from
 * the selected flags in toggles.
 */
@Composable
internal fun PribevikTabSelector(toggles: List<ToggleButtonUiModel>, onTabChange: (Int) -> Unit) {
  // The full-width orange strip continues the orange top bar, and the group is centred inside it.
  Box(
      modifier = Modifier.fillMaxWidth().background(ColorPalette.colorOrange),
      contentAlignment = Alignment.Center,
  ) {
    // It has 16dp side and 8dp bottom padding and is at least 32dp tall. The white container with
    // orange item content reverses the bar's colours.
    toggleButtonGroup(
        toggleButtons = toggles,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).heightIn(min = 32.dp),
        onClick = onTabChange,
        containerColor = ColorPalette.colorWhite,
        itemContentColor = ColorPalette.colorOrange,
    )
  }
}
