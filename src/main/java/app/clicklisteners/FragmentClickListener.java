/*
 * Dispatches a view click to one of four actions chosen by the integer kind given at construction,
 * with target holding the object that action works on. Kind 0 opens a chooser for an email app
 * from a CheckInboxFragment, kind 1 navigates from an EditProfileFragment, kind 2 navigates up
 * from a ProductSearchFragment, and any other kind calls perform on a ClickAction. The target's
 * type must match its kind, or the cast in onClick throws ClassCastException.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import actions.ClickAction;

import app.profile.ChangeEmailDirections;
import app.support.CoroutineScopeProvider;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.entry.CheckInboxFragment;
import com.action.consumerapp.feature.profile.EditProfileFragment;
import com.action.consumerapp.feature.search.ProductSearchFragment;

import androidx.navigation.ActionOnlyNavDirections;

import helpers.Navigation;
import helpers.NullChecks;

import kotlin.reflect.KProperty;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * ClickAction case.
     */
    public final int kind;
    public final Object target;

    public FragmentClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ((ClickAction) this.target).perform();
                    return;
                }
                ProductSearchFragment productSearchFragment = (ProductSearchFragment) this.target;
                NullChecks.checkParameter(productSearchFragment, "this$0");
                CoroutineScopeProvider.from(productSearchFragment).navigateUp();
                return;
            }
            EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
            EditProfileFragment.Companion companion = EditProfileFragment.Companion;
            NullChecks.checkParameter(editProfileFragment, "this$0");
            ChangeEmailDirections.Companion.getClass();
            Navigation.navigate(editProfileFragment, new ActionOnlyNavDirections(R.id.changePasswordAction));
            return;
        }
        Fragment checkInboxFragment = (CheckInboxFragment) this.target;
        NullChecks.checkParameter(checkInboxFragment, "this$0");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        Intent intent = new Intent("android.intent.action.MAIN").addFlags(268435456).addCategory("android.intent.category.APP_EMAIL");
        NullChecks.checkExpression(intent, "Intent(Intent.ACTION_MAI\u2026   .addCategory(category)");
        // With a null title the system chooser uses its default heading, and it lets the user pick
        // among the apps that match the email-app intent.
        checkInboxFragment.startActivity(Intent.createChooser(intent, null));
    }
}
