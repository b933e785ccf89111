/*
 * Waiting helpers for the tests. idleUntil polls a condition every 20 ms, idling the main looper
 * and sending pending Compose snapshot notifications between checks. onMain starts a suspending
 * block on Dispatchers.Main and uses idleUntil to run the looper until the block has completed.
 */
package com.action.consumerapp

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where the app's view models launch, until [done] holds or [timeoutMs]
 * has passed; the calls to the back-end stand-in run on their own threads meanwhile.
 */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // Compose screens follow state written outside composition once it is applied; its own
        // dispatcher may not get to that in a later test of the JVM.
        Snapshot.sendApplyNotifications()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    // Checks once more after a final idle, so a condition that is met on the last round still
    // counts.
    return done()
}

/** Runs one of the app's suspending calls on the main dispatcher, as its view models do, and returns its result. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMain(timeoutMs: Long = 10_000, block: suspend CoroutineScope.() -> T): T {
    val call = CoroutineScope(Dispatchers.Main).async(block = block)
    // check throws IllegalStateException on timeout, and getCompleted rethrows the block's own
    // exception if it failed.
    check(idleUntil(timeoutMs) { call.isCompleted }) { "the call did not end within $timeoutMs ms" }
    return call.getCompleted()
}
