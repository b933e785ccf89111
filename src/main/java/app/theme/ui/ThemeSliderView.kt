/*
 * A custom view for the theme slider, which inflates its layout into itself at construction and
 * exposes the binding.
 */
package app.theme.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewThemeSliderBinding

class ThemeSliderView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ViewThemeSliderBinding = ViewThemeSliderBinding.inflate(LayoutInflater.from(context), this, true)
}
