/*
 * A ConstraintLayout that inflates its reward item binding into itself while it is being
 * constructed and exposes that binding so callers can fill in the views.
 */
package app.weldetor

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewRewardElreTraItemBinding
import org.koin.core.component.KoinComponent

class RewardElreTraItemView(context: Context) :
    ConstraintLayout(context, null, 0), KoinComponent {

    val binding =
        ViewRewardElreTraItemBinding.inflate(kotlin.run { LayoutInflater.from(context) }, this, true)

}
