/*
 * Action for the update button. It opens this app's store listing through a market: URI, and falls
 * back to the web listing for the same package name when no activity handles that URI.
 */
package com.action.consumerapp.feature.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class OpenPlayStoreAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        val appPackageName = activity.packageName
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Reached only when the market: intent finds no handler; the https URL carries the
            // same package id.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }
}
