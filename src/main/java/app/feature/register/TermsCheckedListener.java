/*
 * Mirrors the terms checkbox's checked state into its error styling on the email registration
 * form: checked clears the activated state and hides the error message (View.GONE), unchecked sets
 * it activated and shows the message (View.VISIBLE).
 */
package app.feature.register;

import android.view.View;
import android.widget.CompoundButton;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final RegisterWithEmailFragment fragment;

	public TermsCheckedListener(RegisterWithEmailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		final RegisterWithEmailFragment registerFragment = fragment;
		// These are the same two states the submit click in RegisterCheckClickListener applies to
		// the terms box, so toggling the box clears or restores that error at once.
		if (isChecked) {
			registerFragment.getBinding4().registerWithEmailTermsCheckBox.setActivated(false);
			View registerWithEmailTermsCheckBoxErrorMessage = registerFragment.getBinding4().registerWithEmailTermsCheckBoxErrorMessage;
			registerWithEmailTermsCheckBoxErrorMessage.setVisibility(8);
		}
		else {
			registerFragment.getBinding4().registerWithEmailTermsCheckBox.setActivated(true);
			final View registerWithEmailTermsCheckBoxErrorMessage2 = registerFragment.getBinding4().registerWithEmailTermsCheckBoxErrorMessage;
			registerWithEmailTermsCheckBoxErrorMessage2.setVisibility(0);
		}
	}
}
