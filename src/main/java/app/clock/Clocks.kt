/*
 * Holds a replaceable clock function that by default returns the system's current wall-clock time
 * in milliseconds.
 */
package app.clock

object Clocks {
    var currentTimeMillisFunction: () -> Long = { System.currentTimeMillis() }
}
