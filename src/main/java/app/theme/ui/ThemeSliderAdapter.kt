/*
 * Shows ThemeSliderItem entries as ThemeItemView cards in a slider, using a single view type. Each
 * bind sets the title and clips the rounded container to its outline. It then loads the theme
 * image center-cropped and sets a ThemeClickListener that carries the item and this adapter's
 * listener.
 */
package app.theme.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.loadImage
import app.image.ImageType
import app.ui.recycler.DiffListAdapter

class ThemeSliderAdapter(
    val listener: ThemeSliderListener
) : DiffListAdapter<ThemeSliderItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThemeViewHolder(ThemeItemView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts rely on onCreateViewHolder returning a ThemeViewHolder for every view type.
        holder as ThemeViewHolder
        val theme = getItem(position) as ThemeSliderItem
        val themeItemView = holder.themeItemView

        themeItemView.binding.themeItemTitle.text = theme.title
        themeItemView.binding.roundedContainer.clipToOutline = true

        val imageView = themeItemView.binding.themeItemBackground
        imageView.loadImage(theme.imageUrl, ImageType.THEME) {
            centerCrop()
        }

        holder.themeItemView.setOnClickListener(ThemeClickListener(theme, listener))
    }

    class ThemeViewHolder(val themeItemView: ThemeItemView) : RecyclerView.ViewHolder(themeItemView)

}
