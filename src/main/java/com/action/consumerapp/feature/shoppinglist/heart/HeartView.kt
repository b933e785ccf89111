/*
 * Binds a product card's heart to a Lottie animation: a product already on the shopping list loads
 * the remove animation in its selected state, and any other product loads the add animation.
 * Shopping-list and login state come from Koin-injected singletons. The callback passed to
 * LottieCompositionLoader.load does the work. It adds the product and restarts the animation only
 * for a logged-in user, then always notifies the change listener.
 */
package com.action.consumerapp.feature.shoppinglist.heart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.shoppinglist3.LottieCompositionLoader
import app.repository.AuthenticationRepository
import app.product.model.ProductUiModel
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewHeartBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shoppinglist.ProductChangeListener
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController
import app.flags.performFeedback
import com.airbnb.lottie.LottieCompositionFactory

class HeartView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), KoinComponent {
    private val authenticationRepository: AuthenticationRepository by inject()
    private val shoppingListController: ShoppingListController by inject()

    private val binding =
        ViewHeartBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        product: ProductUiModel,
        onProductChangedListener: ProductChangeListener?,
        trackingInformation: ProductTrackingInformation,
    ) {
        // A null shoppingListInformation or a quantity of 0 counts as not added; a quantity of 2
        // gives true, which picks the remove animation and selected = true.
        val wasAddedBefore = product.shoppingListInformation?.let { it.shoppingListQuantity > 0 } ?: false

        val animationRes =
            if (wasAddedBefore) {
                R.raw.remove_from_shopping_list_product_card
            } else {
                R.raw.add_to_shopping_list_product_card
            }

        LottieCompositionLoader.load(
            LottieCompositionFactory.fromRawRes(
                context,
                animationRes,
            ),
            context,
            binding.addToShoppingListAnimationView,
            product.code,
            selected = wasAddedBefore,
        ) {
            performFeedback(1)

            // When the user is logged out, nothing is added and no animation plays, but the
            // listener below still runs.
            if (authenticationRepository.checkLoggedIn()) {
                with(shoppingListController) {
                    addToShoppingList(
                        product = product,
                        trackingInformation = trackingInformation,
                    )
                }

                with(binding.addToShoppingListAnimationView) {
                    // Restart from the beginning with the freshly loaded composition
                    if (isAnimating) {
                        cancelAnimation()
                        setComposition(it)
                        progress = 0.0f
                    }
                    // If nothing was running, the composition is not swapped here and play starts
                    // on whatever composition the view already holds.
                    playAnimation()
                }
            }

            // Called on every callback invocation, whatever the login result; a null listener is
            // skipped.
            onProductChangedListener?.onProductChanged(
                product
            )
        }
    }
}
