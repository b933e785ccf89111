/*
 * Binds a list of image url strings to pager pages: each page loads its url with loadImage and, on
 * tap, passes that url to onClick through an ImageClickListener.
 */
package com.action.consumerapp.feature.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DiffListAdapter
import com.action.consumerapp.databinding.LayoutProductImagePageBinding
import image.loadImage
import productdetails.ImageClickListener

/**
 * The pages of the product details image pager: one image each; a tap hands its url to onClick.
 */
class ProductDetailsImageAdapter(
    private val onClick: (String) -> Unit
) : DiffListAdapter<String, ProductDetailsImageAdapter.ImageViewHolder>() {

    /**
     * attachToRoot is false because the RecyclerView adds the page itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(LayoutProductImagePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = getItem(position)
        holder.binding.productImage.loadImage(imageUrl)
        // Set on each bind because holders are reused for other positions and would otherwise keep
        // an earlier url.
        holder.binding.root.setOnClickListener(ImageClickListener(onClick, 0, imageUrl))
    }

    class ImageViewHolder(val binding: LayoutProductImagePageBinding) : RecyclerView.ViewHolder(binding.root)
}
