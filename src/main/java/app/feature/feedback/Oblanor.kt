/*
 * Holds one pending feedback request as mutable state, an event id plus a request flag. collect
 * consumes the request by launching the form screen, and evaluate consumes it by reporting the
 * event to the listener. Both read and clear the same flag, since isRequested is shouldCollect, so
 * a request is used by whichever call runs first.
 */
package app.feature.feedback

import android.content.Context
import android.content.Intent
import app.deeplink2.AppSettings
import app.preferences.LocalServer
import com.action.consumerapp.R
import com.action.consumerapp.oblanor.OblanorWeb
import org.json.JSONObject

/**
 * The app's facade over its feedback forms, which [OblanorWeb] shows. A form is asked for by the
 * name of an event ([id], spaces already underscores): [collect] opens it, [evaluate] hands its
 * key to [resultListener] first, so the app can ask whether the user wants to give feedback.
 * The forms are pages of the feedback service, which sits beside the back end (the setting
 * "backend.url", see LocalServer): its forms/ path, then the deployment id of the app's settings,
 * then the form key. Koin builds it (AppModule2, as FeedbackCoordinator).
 */
class Oblanor(private val context: Context, private val appSettings: AppSettings) {

    /** Told the key of the form found for an event. */
    interface Listener {
        fun onSubmit(success: Boolean, message: String?)
    }

    /**
     * The event name of the pending request; set it before calling collect or evaluate, since both
     * read it.
     */
    var id: String = ""
    var shouldCollect = false
    var dismissOnFinish = false
    /**
     * Blocks evaluate only; collect ignores it.
     */
    var isDismissed = false
    var resultListener: Listener? = null

    /** [id] and [shouldCollect] under the names the survey check uses. */
    var eventName: String
        get() = id
        set(value) { id = value }
    var isRequested: Boolean
        get() = shouldCollect
        set(value) { shouldCollect = value }

    /** Opens the form of [id], once per request. */
    fun collect() {
        if (!shouldCollect) return
        shouldCollect = false
        // No slash is added before forms/, so LocalServer.baseUrl must end with one. With
        // deployment id d1 and id cart_opened, the path ends forms/d1/cart_opened.
        val url = LocalServer.baseUrl + "forms/" + appSettings.oblanorDeploymentId + "/" + id
        val stream = JSONObject().put("properties", JSONObject().put("title", context.getString(R.string.feedback_app)))
        val metaData = JSONObject().put("event", id).put("dismissOnFinish", dismissOnFinish)
        // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context such as the
        // application context.
        context.startActivity(
            Intent(context, OblanorWeb::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("stream", stream.toString())
                .putExtra("metaData", metaData.toString())
        )
    }

    /** Hands the key of the form for [eventName] to the listener, once per request. */
    fun evaluate() {
        if (!isRequested || isDismissed) return
        isRequested = false
        resultListener?.onSubmit(true, eventName)
    }
}
