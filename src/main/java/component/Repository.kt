package component

/** Play in-app update's AppUpdateManager, under the name its definitions use. */
typealias Repository = com.google.android.play.core.appupdate.AppUpdateManager
