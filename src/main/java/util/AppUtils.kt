package util

/** The string-list helpers under the name some callers use. */
typealias AppUtils = app.util.AppUtils
