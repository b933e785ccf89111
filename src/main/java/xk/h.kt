package xk

import android.os.Bundle
import androidx.core.os.bundleOf

/** R8 name of androidx.core.os.bundleOf. */
fun h(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
