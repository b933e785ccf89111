/*
 * Closes the birth-date tooltip on the email registration form whenever the watched view scrolls,
 * whatever the offsets, and returns the birth-date input's info button to its info icon.
 */
package app.feature.register;

import android.view.View;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;
import com.action.consumerapp.view.input.InputField;

public final class RegisterScrollListener implements View.OnScrollChangeListener {

    public final RegisterWithEmailFragment fragment;

    public RegisterScrollListener(RegisterWithEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RegisterWithEmailFragment registerFragment = fragment;
        View tooltip = registerFragment.getBinding4().registerWithEmailBirthDateTooltip;
        tooltip.setVisibility(8);
        final InputField inputField = registerFragment.getBinding4().registerWithEmailBirthDateInput;
        // Tag and icon are reset together, the same pair DispatchClickListener kind 0 sets, so
        // either path leaves the button in the same state.
        inputField.getBinding().infoButton.setTag("info");
        inputField.getBinding().infoButton.setImageDrawable(inputField.getContext().getDrawable(R.drawable.ic_information));
    }
}
