/*
 * Scrolls the email registration form a little further down each time a watched field gains focus.
 */
package app.feature.register;

import android.view.View;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;

import app.theme.Dimensions;

public final class RegisterFocusListener implements View.OnFocusChangeListener {

	public final RegisterWithEmailFragment fragment;

	public RegisterFocusListener(RegisterWithEmailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		RegisterWithEmailFragment registerFragment = fragment;
		// Losing focus does nothing. Gaining focus scrolls the form down by Dimensions.toPx(80)
		// after 200 ms.
		if (hasFocus) {
			// The delay is posted through registerWithEmailScrollView, but scrollBy acts on
			// scrollView; both are read from getBinding4() when their step runs.
			registerFragment.getBinding4().registerWithEmailScrollView.postDelayed(() -> registerFragment.getBinding4().scrollView.scrollBy(0, Dimensions.toPx(80)), 200L);
		}
	}
}
