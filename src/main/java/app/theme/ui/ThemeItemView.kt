/*
 * A custom view for one theme slider card, which inflates its layout into itself at construction
 * and exposes the binding.
 */
package app.theme.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewThemeItemBinding

class ThemeItemView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ViewThemeItemBinding = ViewThemeItemBinding.inflate(LayoutInflater.from(context), this, true)
}
