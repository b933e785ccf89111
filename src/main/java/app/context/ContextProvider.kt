/*
 * Aliases WorkManager as ContextProvider and adds a companion factory for it.
 */
package app.context

import android.content.Context
import androidx.work.WorkManager

// The WorkManager registered as WorkScheduler: provide(context) = WorkManager.getInstance(context).
typealias ContextProvider = WorkManager

fun WorkManager.Companion.provide(context: Context): WorkManager = getInstance(context)
