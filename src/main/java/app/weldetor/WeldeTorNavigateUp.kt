/*
 * Used as a no-argument callback that moves the fragment's navigation one level up through its
 * NavController.
 */
package app.weldetor

import androidx.navigation.fragment.findNavController

import com.action.consumerapp.feature.weldetor.WeldeTorFragment

class WeldeTorNavigateUp(private val fragment: WeldeTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
