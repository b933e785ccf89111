package prefs

/** The string-list helpers under the name some callers use. */
typealias PreferenceLists = app.util.AppUtils
