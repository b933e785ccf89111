/*
 * Composes the product lister screen. It takes a Koin view model built from the tracking info and
 * content reference id, renders CalvaTorScreen from the view model's state, and wires list events
 * back to the view model. When the loaded content asks for it, a dismissible dialog offers login
 * or registration. Its button handlers forward to the caller and then tell the view model to
 * dismiss the dialog.
 */
package calvator

import androidx.compose.runtime.Composable
import com.action.consumerapp.ui.effects.OnResumeEffect
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import app.dialogs.ShowDismissibleDialog
import app.galvevik.GalveVikDialog
import org.koin.androidx.compose.koinViewModel as getViewModel
import org.koin.core.parameter.parametersOf
import app.product.model.ProductUiModel
import app.ui.list2.CalvaTorScreen
import screenstate.ScreenState
import shoppinglist.ProductTrackingInformation

@Composable
fun ProductListerScreen(
    trackingInfo:ProductTrackingInformation,
    contentReferenceId:String,
    viewModel:CalvaTorViewModel = getViewModel(
        parameters = { parametersOf(trackingInfo, contentReferenceId) }
    ),
    title:String,
    onBackClick:() -> Unit,
    onProductClick:(ProductUiModel) -> Unit,
    onLoginClick:() -> Unit,
    onRegisterClick:() -> Unit
) {
    // On each resume, refresh the shopping list status of the loaded products; before content
    // exists, nothing is refreshed.
    OnResumeEffect {
        val currentState = viewModel.screenState.value
        if (currentState is ScreenState.ScreenStateContent) {
            viewModel.getShoppingListStatus(currentState.content.products)
        }
    }

    val state = viewModel.screenStateLazy.value.value

    CalvaTorScreen(
        screenState = state,
        title = title,
        onBackClick = onBackClick,
        onPullToRefresh = viewModel::onPullToRefresh,
        onRetry = viewModel::onRetryClick,
        onProductClick = { product ->
            viewModel.productTracker.trackProduct(product,viewModel.productTrackingInformation)
            onProductClick(product)
        },
        onHeartClick = viewModel::onHeartClick,
        onShoppingListAnimationEnd = viewModel::onShoppingListAnimationEnd,
        onProductsAreVisible = viewModel::onProductsAreVisible
    )

    // The dialog appears only while content is loaded and its showGalveVikDialog flag is set.
    if (state is ScreenState.ScreenStateContent) {
        if (state.content.showGalveVikDialog) {
            // Dismissing from outside the dialog passes false, as the dismiss button does; only
            // the login and register buttons pass true.
            ShowDismissibleDialog(
                onDismissRequest = { viewModel.onDismissGalveVikDialog(state,false) }
            ) {
                GalveVikDialog(
                    type = GalveVikDialogType.SHOPPING_LIST,
                    onLoginClick = LoginClickAction(
                        viewModel = viewModel,
                        state = state,
                        onLoginClick = onLoginClick
                    ),
                    onRegisterClick = RegisterClickAction(
                        viewModel = viewModel,
                        state = state,
                        onRegisterClick = onRegisterClick
                    ),
                    onDismissClick = ShoppingListDismissAction(
                        viewModel = viewModel,
                        state = state
                    )
                )
            }
        }
    }
}
