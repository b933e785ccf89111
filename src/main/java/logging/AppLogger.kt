/*
 * Routes the app's log calls to Timber under many names, so all callers share one path. log,
 * logDebug and debug write debug lines, and info and warn write their own levels. All the error,
 * report and exception variants write errors.
 */
package logging

import timber.log.Timber

/**
 * The app's logger. Everything goes through Timber, so the trees that ActionApplication plants
 * decide where it ends (CrashReportingTree: warnings and errors become non-fatal crash reports,
 * debug and info lines become log lines).
 */
object AppLogger {

    /** For Java callers and callers that hold the logger as a value. */
    @JvmField
    val instance: AppLogger = this

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun logDebug(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    /**
     * A null message is replaced by "error", so a line is still written.
     */
    @JvmStatic
    fun error(message: String?) = Timber.e(message ?: "error")

    /**
     * JvmOverloads gives Java callers a form without the message, and Timber then gets a null
     * message.
     */
    @JvmStatic
    @JvmOverloads
    fun error(exception: Throwable, message: String? = null) = Timber.e(exception, message)

    @JvmStatic
    @JvmOverloads
    fun logError(error: Throwable, message: String? = null) = Timber.e(error, message)

    @JvmStatic
    @JvmOverloads
    fun logException(exception: Throwable, message: String? = null) = Timber.e(exception, message)

    @JvmStatic
    @JvmOverloads
    fun report(exception: Throwable, message: String? = null) = Timber.e(exception, message)

    /** A handled failure worth a debug line, not a report. */
    @JvmStatic
    @JvmOverloads
    fun d(exception: Throwable, message: String? = null) = Timber.d(exception, message)

    @JvmStatic
    fun e(exception: Throwable) = Timber.e(exception)
}
