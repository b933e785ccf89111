/*
 * The private constructor leaves the companion factory as the only way to get the receipt details
 * action, which carries the receipt id.
 */
package app.receipts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.action.consumerapp.R

public class ReceiptOverviewFragmentDirections private constructor() {
  private data class ReceiptDetailsAction(
    public val receiptId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.receiptDetailsAction

    /**
     * A new Bundle is built on every read and holds the id under the receiptId key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receiptId", this.receiptId)
        return result
      }
  }

  public companion object {
    public fun receiptDetailsAction(receiptId: String): NavDirections = ReceiptDetailsAction(receiptId)
  }
}
