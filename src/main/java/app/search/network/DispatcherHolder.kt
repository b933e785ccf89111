/*
 * Exposes the coroutine main-thread dispatcher through one shared object.
 */
package app.search.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

public object DispatcherHolder {

    public val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
