package appupdate

/** Play in-app update's AppUpdateManager, under the name the splash screen uses. */
typealias Repository = com.google.android.play.core.appupdate.AppUpdateManager
