package app.shoppinglist3

import androidx.lifecycle.Observer

// Rejects null values before handing them to the callback
class LambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    /**
     * Observing LiveData that holds null therefore crashes when the value is delivered.
     */
    override fun onChanged(value: T) {
        if (value == null) {
            throw IllegalArgumentException("Required value was null.")
        }

        callback(value)
    }

}
