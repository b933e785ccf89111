package reactive

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.shoppinglist3.collectInitialText
import app.shoppinglist3.collectTextChanges
import app.shoppinglist3.observe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * The field's text, first as it is now and then after every edit.
 */
fun EditText.textChanges(): Flow<String?> =
    callbackFlow { collectTextChanges(this@textChanges) }
        .onStart { collectInitialText(this@textChanges) }

/**
 * Observes on the fragment's view lifecycle; the same as observe.
 */
fun <T, L : LiveData<T>> Fragment.observeLiveData(liveData: L, block: (T) -> Unit) = observe(liveData, block)
