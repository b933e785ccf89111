/*
 * Bottom sheet that reads its screen name from navigation arguments and passes it to a Koin-built
 * view model. Clicks on the call-to-action and the more-info view, and the stream of external URLs
 * from the view model, are handed to separate helper objects that get this fragment. Dismissing
 * the sheet sends an analytics event.
 */
package com.action.consumerapp.feature.renvevel

import analytics2.AnalyticsEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.renvevel.RenveVelBottomSheetDialogFragmentArgs
import renvevel.RenveVelClickListener
import app.renvevel.RenveVelOpenAction
import app.renvevel.RenveVelUrlCallback
import app.renvevel.RenveVelViewModel
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentRenveVelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.onCloseIconClick
import flows.observeFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.onClick

class RenveVelBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * The parameter lambda runs only when the view model is first used, so the navigation args
     * resolve from the fragment's arguments at that point.
     */
    val viewModel: RenveVelViewModel by viewModel {
        parametersOf(argsLazy.screenName)
    }
    private val argsLazy by navArgs<RenveVelBottomSheetDialogFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        // The view binding below binds to whatever view is inflated here.
        return inflater.inflate(R.layout.fragment_click_and_shop, container)
    }

    private val binding: FragmentRenveVelBinding
            by viewBinding<FragmentRenveVelBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The zero is a fixed value passed to the click listener.
        binding.cta.setOnClickListener(RenveVelClickListener(0, this))
        binding.renveVelMoreInfo.onClick(RenveVelOpenAction(this))
        onCloseIconClick()
        observeFlow(
            viewModel.externalUrl,
            RenveVelUrlCallback(this)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This tracks every dismissal, whatever caused it.
        viewModel.tracker.track(AnalyticsEvent.RenveVel.DismissRenveVel(viewModel.screenName))
    }
}
