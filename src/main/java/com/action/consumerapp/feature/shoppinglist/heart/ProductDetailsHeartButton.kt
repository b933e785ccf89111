/*
 * Product-details heart button. It inflates its layout into itself when constructed and exposes
 * the binding and an injected AuthenticationRepository as internal members. Code elsewhere in the
 * module can then attach behaviour to it.
 */
package com.action.consumerapp.feature.shoppinglist.heart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.repository.AuthenticationRepository
import com.action.consumerapp.databinding.ViewProductDetailsHeartButtonBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductDetailsHeartButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, not at construction.
     */
    internal val authenticationRepository: AuthenticationRepository by inject()

    internal val binding =
        ViewProductDetailsHeartButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
