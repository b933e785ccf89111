/*
 * Ends the login/register activity with RESULT_OK. When the activity is its task's root,
 * MainActivity is started before finishing, so the task still has a screen afterwards.
 */
package app.clicklisteners

import android.app.Activity
import app.util.FlagState
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.main.MainActivity

internal class LoginRegisterFinishAction(
    private val activity: LoginRegisterActivity
) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        if(activity.isTaskRoot) {
            activity.startActivity(MainActivity.createIntent(activity))
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
