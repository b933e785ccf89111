/*
 * Returns a function that fetches a WorkScheduler through get only when it is called.
 */
package app.setup

import android.content.ComponentCallbacks
import y5.WorkScheduler

fun KoinInjectProvider(callbacks: ComponentCallbacks): () -> Any? = {
    b5.e_2.r(callbacks).get<WorkScheduler>()
}
