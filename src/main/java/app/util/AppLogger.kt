package app.util

/** The app logger under the name some callers import. */
typealias AppLogger = logging.AppLogger
