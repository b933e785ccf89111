/*
 * Rebuilds the optional campaign end date from a navigation Bundle. It pairs with
 * ScratchcardNavigation.HowDoesItWorkAction, which writes the same "campaignEndDate" key.
 */
package app.scratchcard.overview

import android.os.Bundle
import androidx.navigation.NavArgs

data class HowDoesItWorkBottomSheetFragmentArgs(
  val campaignEndDate: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowDoesItWorkBottomSheetFragmentArgs {
      bundle.classLoader = HowDoesItWorkBottomSheetFragmentArgs::class.java.getClassLoader()
      val __campaignEndDate : String?
      if (bundle.containsKey("campaignEndDate")) {
        __campaignEndDate = bundle.getString("campaignEndDate")
      } else {
        __campaignEndDate = null
      }
      return HowDoesItWorkBottomSheetFragmentArgs(__campaignEndDate)
    }
  }
}
