/*
 * Asks a yes-or-no question about a feedback form in an AlertDialog and sends each choice to a
 * view model keyed by the form key from the arguments.
 */
package app.oblanor

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.action.consumerapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Asks whether the user wants to fill in the feedback form of the "formKey" argument. */
class OblanorConfirmationDialogFragment : DialogFragment() {

    /**
     * The view model is created lazily, on the first button click, with the form key as its Koin
     * parameter.
     */
    private val viewModel: OblanorConfirmationViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments.
        parametersOf(OblanorConfirmationDialogFragmentArgs.fromBundle(requireArguments()).formKey)
    }

    /**
     * AlertDialog closes itself after either button, so the handlers only need to tell the view
     * model.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.oblanor_confirmation_message)
            .setPositiveButton(R.string.oblanor_confirmation_open) { _, _ -> viewModel.openForm() }
            .setNegativeButton(R.string.oblanor_confirmation_skip) { _, _ -> viewModel.skip() }
            .create()
}
