/*
 * Keeps the age checkbox on the email registration form and its error message in step with the
 * checked state: checking clears the box's activated state and hides the message, unchecking sets
 * the box activated and shows the message.
 */
package app.feature.register;

import android.view.View;
import android.widget.CompoundButton;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;

public final class AgeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RegisterWithEmailFragment fragment;

    public AgeCheckedListener(RegisterWithEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final RegisterWithEmailFragment registerFragment = fragment;
        // 8 and 0 are View.GONE and View.VISIBLE; these are the same two states the submit click
        // in RegisterCheckClickListener applies to this box when it is shown.
        if (isChecked) {
            registerFragment.getBinding4().registerWithEmailAgeCheckBox.setActivated(false);
            View registerWithEmailAgeCheckBoxErrorMessage = registerFragment.getBinding4().registerWithEmailAgeCheckBoxErrorMessage;
            registerWithEmailAgeCheckBoxErrorMessage.setVisibility(8);
        } else {
            registerFragment.getBinding4().registerWithEmailAgeCheckBox.setActivated(true);
            final View registerWithEmailAgeCheckBoxErrorMessage2 = registerFragment.getBinding4().registerWithEmailAgeCheckBoxErrorMessage;
            registerWithEmailAgeCheckBoxErrorMessage2.setVisibility(0);
        }
    }
}
