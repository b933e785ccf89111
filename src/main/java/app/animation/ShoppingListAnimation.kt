package app.animation

import android.content.Context
import app.shoppinglist3.LottieCompositionLoader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask

/** The product details screen's name for [LottieCompositionLoader.load]: tag is the product code. */
fun bindShoppingListAnimation(
    task: LottieTask<LottieComposition>,
    context: Context,
    view: LottieAnimationView,
    tag: String,
    selected: Boolean,
    block: (LottieComposition) -> Unit,
) = LottieCompositionLoader.load(task, context, view, tag, selected, block)
