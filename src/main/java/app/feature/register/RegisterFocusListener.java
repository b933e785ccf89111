package app.feature.register;

import android.view.View;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;

import app.dispatch.CallbackRunnable;

public final class RegisterFocusListener implements View.OnFocusChangeListener {

	public final RegisterWithEmailFragment fragment;

	public RegisterFocusListener(RegisterWithEmailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		RegisterWithEmailFragment registerFragment = fragment;
		// Losing focus does nothing. Gaining focus posts CallbackRunnable kind 5 to the scroll
		// view after 200 ms.
		if (hasFocus) {
			registerFragment.getBinding4().registerWithEmailScrollView.postDelayed(new CallbackRunnable(5, registerFragment), 200L);
		}
	}
}
