/*
 * Shows a bottom sheet with a product's specifications and warnings, both read from the navigation
 * arguments. The layout is inflated in onCreateView. Everything else happens in onViewCreated,
 * once the view exists and the binding can resolve against it: the specifications go into a
 * RecyclerView list, and one warning view is added for each warning string. A screen event is sent
 * to analytics on every resume.
 */
package com.action.consumerapp.feature.pdp.specifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsDispatcher
import analytics2.AnalyticsEvent
import app.pdp.sheet.ProductSpecificationAdapter
import app.pdp.sheet.SpecificationsClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.databinding.FragmentProductSpecificationsBinding
import com.action.consumerapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.inject
import ui.productwarning.ProductWarningView

class ProductSpecificationsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object;

    private val eventDispatcher = AnalyticsDispatcher()

    /**
     * The binding resolves against the fragment's view, so it can only be used from onViewCreated
     * on.
     */
    private val binding: FragmentProductSpecificationsBinding by viewBinding()

    /**
     * Created once per fragment instance, so it survives view recreation and is attached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter = ProductSpecificationAdapter()

    private val viewModel: app.pdp.sheet.ProductSpecificationsSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_product_specifications, container)

    override fun onResume() {
        super.onResume()

        dispatchEvent(AnalyticsEvent.Screen.ProductSpecifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inject()

        binding.specificationsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.specificationsRecyclerView.adapter = adapter
        // toList turns the argument's specifications into the list form that submitList expects.
        adapter.submitList(viewModel.specifications.toList())

        // When warnings is null, no warning views are added. Otherwise each string gets its own
        // ProductWarningView, added to warningsLayout in order.
        viewModel.warnings?.forEach { warning ->
            val warningView = ProductWarningView(requireContext())
            warningView.binding.warningText.text = warning
            binding.warningsLayout.addView(warningView)
        }

        // The down arrow's click handling comes from SpecificationsClickListener, built with 0 and
        // this fragment.
        binding.downArrow.setOnClickListener(SpecificationsClickListener(0, this))

    }

    private fun dispatchEvent(screen: AnalyticsEvent.Screen, fragment: Fragment? = null) {
        eventDispatcher.dispatchScreen(screen, fragment)
    }
}
