package util

/** The result helpers under the name some callers use. */
typealias ResultUtils = app.util.ResultUtils
