/*
 * RecyclerView holder that keeps the product item view as its binding.
 */
package app.plp.ui

import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductItemView

internal class ProductViewHolder(
    val binding: ProductItemView
) : RecyclerView.ViewHolder(binding)
