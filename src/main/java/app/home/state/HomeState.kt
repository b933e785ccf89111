/*
 * Describes the home screen's states as one sealed hierarchy, with Welcome as a single variant and
 * Header2, ContentState, Block and ProductsState as sealed groups beneath it. A `when` can
 * therefore match a whole group or one leaf and still be exhaustive. Data classes compare by
 * value, and the objects are singletons, so a repeated Idle, Loading, Hidden or Empty is always
 * equal to itself.
 */
package app.home.state

import app.product.model.ProductUiModel
import app.scan.ScanCode
import app.theme.ui.ThemeSliderItem
import app.ui.teaser.PageTeaserText
import ui.categorypicker.CategoryUiModel

sealed class HomeState {

    data class Welcome(
        val isLogInVisible: Boolean,
        val showRenveVel: Boolean,
        val welcomeText: String,
        val loyaltyCard: ScanCode?,
    ) : HomeState()

    sealed class Header2 : HomeState() {

        /**
         * The three fields are abstract, so the UI can render either prompt through the base type
         * without checking which variant it holds.
         */
        sealed class LoginPrompt : Header2() {

            abstract val title: String
            abstract val subtitle: String?

            abstract val buttonTitle: String

            data class LoggedOutPrompt(
                        override val title: String,
                        override val subtitle: String?,
                        override val buttonTitle: String,
            ) : LoginPrompt()

            /**
             * Unlike LoggedOutPrompt, subtitle defaults to null here, so callers may omit it.
             */
            data class LoggedInPrompt(
                        override val title: String,
                        override val subtitle: String? = null,
                        override val buttonTitle: String,
            ) : LoginPrompt()

        }

        object Hidden : Header2()

    }

    sealed class ContentState : HomeState() {

        object Idle : ContentState()

        object Loading : ContentState()

        /**
         * Because this data class holds a lambda, equals compares the function reference. Two
         * Error states built with separate lambdas are never equal, which affects any
         * deduplication based on equals.
         */
        data class Error(val onRetryClick: () -> Unit) : ContentState()

        data class LoggedIn(
            val categories: List<CategoryUiModel>,
            val products: List<ProductUiModel>,
        ) : ContentState()

    }

    sealed class Block : HomeState() {
        /**
         * Every block's id is nullable, so any code that keys blocks by id must handle null.
         */
        abstract val id: String?

        data class Banner(
            override val id: String?,
            val title: String,
            val trackingType: String?,
            val href: String,
            val imageUrl: String,
            val backgroundColor: String
        ) : Block()

        data class PageTeaser(
            override val id: String?,
            val contentReferenceId: String,
            val title: String,
            val subtitle: PageTeaserText?,
            val blockColor: String,
            val buttonTitle: String?,
            val imageUrl: String,
        ): Block()

        data class ThemeSlider(
                override val id: String?,
                val title: String,
                val items: List<ThemeSliderItem>
        ) : Block()

        data class ElreTra(
                override val id: String?,
                val title: String,
                val subtitle: String?,
                val products: List<ProductUiModel>,
                val type: Int,
        ) : Block()

    }

    sealed class ProductsState : HomeState() {

        data class WithProducts(
            val title: String,
            val products: List<ProductUiModel>,
        ) : ProductsState()

        object Empty : ProductsState()

    }


}
