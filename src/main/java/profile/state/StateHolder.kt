/*
 * Holds a single untyped mutable state flow that starts as null.
 */
package profile.state

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder {

    val state = MutableStateFlow<Any?>(null)

}
