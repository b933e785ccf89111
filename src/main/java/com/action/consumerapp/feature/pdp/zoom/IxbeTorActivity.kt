/*
 * Full-screen activity that pages through product image URLs from the navigation arguments and
 * opens on the image index given there. Two page callbacks follow page changes. One updates an
 * IntRef it shares with the adapter, and the other receives this activity. Both are registered,
 * and the list is submitted, before the pager jumps to the starting index. The page indicator is
 * rebuilt only when there is more than one image.
 */
package com.action.consumerapp.feature.pdp.zoom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import kotlin.jvm.internal.Ref
import analytics2.AnalyticsDispatcher
import analytics2.AnalyticsEvent
import app.base.BaseActivity
import statusbar.setStatusBarColor
import app.ixbetor.ProductImageAdapter
import app.ixbetor.SelectedIndexCallback
import app.ixbetor.ZoomCloseListener
import app.ixbetor.ZoomIndexCallback
import app.shoppinglist3.registerPageCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ActivityIxbeTorBinding

class IxbeTorActivity : BaseActivity(R.layout.activity_product_zoom) {

    companion object;

    private val eventDispatcher = AnalyticsDispatcher()

    /**
     * Binds against the view with id product_zoom_layout inside activity_product_zoom.
     */
    private val binding: ActivityIxbeTorBinding by viewBinding(R.id.product_zoom_layout)

    private val viewModel: app.ixbetor.IxbeTorActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.offWhite, true)

        val adapter = ProductImageAdapter()
        binding.zoomImageViewPager.adapter = adapter
        // Shared with the page callback, which keeps it updated with the selected page
        val selectedIndex = Ref.IntRef()
        // Seeded with the starting index, so it holds the right value before any page change is
        // reported.
        selectedIndex.element = viewModel.selectedImageIndex
        binding.zoomImageViewPager.registerPageCallback(SelectedIndexCallback(selectedIndex, adapter))
        binding.zoomImageViewPager.registerPageCallback(ZoomIndexCallback(this))
        adapter.submitList(viewModel.imageUrls.toList())
        val pagerIndicator = binding.pagerIndicator
        val indicatorCount = viewModel.imageUrls.size
        // Example: with 3 URLs and an indicator that has a different count, the count is set to 3,
        // the old dots are removed, 3 new ones are added and the first is selected. With a single
        // image, or a count that already matches, the indicator is left unchanged.
        if (indicatorCount > 1) {
            if (indicatorCount != pagerIndicator.indicatorCount) {
                pagerIndicator.indicatorCount = indicatorCount
                pagerIndicator.removeAllViews()
                pagerIndicator.addIndicators()
                pagerIndicator.selectIndicator(0)
            }
        }
        // Passing false jumps straight to the starting image without a smooth-scroll animation.
        binding.zoomImageViewPager.setCurrentItem(viewModel.selectedImageIndex, false)

        binding.closeButton.setOnClickListener(ZoomCloseListener(0, this))
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, not only on the first launch.
        dispatchEvent(AnalyticsEvent.Screen.IxbeTor)
    }

    private fun dispatchEvent(screen: AnalyticsEvent.Screen, fragment: Fragment? = null) {
        eventDispatcher.dispatchScreen(screen, fragment)
    }
}
