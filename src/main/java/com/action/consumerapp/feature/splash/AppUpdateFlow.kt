package com.action.consumerapp.feature.splash

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Starts Play's immediate update flow for [info]; the result comes back to SplashActivity's
 * onActivityResult under request code 14831. False when the flow could not be started.
 */
internal fun AppUpdateManager.startUpdateFlow(info: AppUpdateInfo, activity: Activity): Boolean =
    startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 14831)
