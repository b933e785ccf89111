/*
 * Handles two clicks chosen by kind: kind 0 is the submit button of the email registration form,
 * and every other kind runs the view-all action of a search results header. On submit it hides the
 * keyboard, shows or clears the error state of the age and terms checkboxes, and then hands both
 * outcomes to the form's field group in a SubmitRegistrationAction.
 */
package app.feature.register;

import android.view.View;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;

import app.search4.SearchListItem;
import app.update.UpdateUtils;

public final class RegisterCheckClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public RegisterCheckClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                final RegisterWithEmailFragment registerWithEmailFragment = (RegisterWithEmailFragment) target;
                final androidx.fragment.app.FragmentActivity activity = registerWithEmailFragment.getActivity();
                // getActivity() is null when the fragment is not attached; the keyboard is then
                // left alone and the checks below still run.
                if (activity != null) {
                    UpdateUtils.hideKeyboard(activity);
                }

                // The age confirmation only counts when its checkbox is shown
                final View registerWithEmailAgeCheckBox = registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBox;
                final boolean ageCheckVisible = registerWithEmailAgeCheckBox.getVisibility() == 0;
                final boolean checked = registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBox.isChecked();
                boolean ageConfirmed = false;
                // Example: box hidden and unchecked gives ageConfirmed true with no error shown;
                // box shown and unchecked gives false and shows the error.
                if (!ageCheckVisible || checked) {
                    registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBox.setActivated(false);
                    final View registerWithEmailAgeCheckBoxErrorMessage = registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBoxErrorMessage;
                    registerWithEmailAgeCheckBoxErrorMessage.setVisibility(8);
                    ageConfirmed = true;
                } else {
                    registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBox.setActivated(true);
                    final View registerWithEmailAgeCheckBoxErrorMessage2 = registerWithEmailFragment.getBinding4().registerWithEmailAgeCheckBoxErrorMessage;
                    registerWithEmailAgeCheckBoxErrorMessage2.setVisibility(0);
                }
                // Unlike the age box, the terms box counts whether or not it is visible.
                final boolean checked2 = registerWithEmailFragment.getBinding4().registerWithEmailTermsCheckBox.isChecked();
                if (!checked2) {
                    registerWithEmailFragment.getBinding4().registerWithEmailTermsCheckBox.setActivated(true);
                    final View registerWithEmailTermsCheckBoxErrorMessage = registerWithEmailFragment.getBinding4().registerWithEmailTermsCheckBoxErrorMessage;
                    registerWithEmailTermsCheckBoxErrorMessage.setVisibility(0);
                } else {
                    registerWithEmailFragment.getBinding4().registerWithEmailTermsCheckBox.setActivated(false);
                    final View registerWithEmailTermsCheckBoxErrorMessage2 = registerWithEmailFragment.getBinding4().registerWithEmailTermsCheckBoxErrorMessage;
                    registerWithEmailTermsCheckBoxErrorMessage2.setVisibility(8);
                }
                // Error styles are updated before submitIfValid, so they appear even when the
                // field group does not submit; the fragment is passed along with both flags.
                registerWithEmailFragment.getFieldGroup().submitIfValid(new SubmitRegistrationAction(checked2, ageConfirmed, registerWithEmailFragment));
                break;
            // Any kind other than 0 lands here, so target must then be a SearchListItem.Header.
            default:
                final SearchListItem.Header headerItem = (SearchListItem.Header) this.target;
                headerItem.getOnViewAllResultsClick().invoke();
                break;
        }
    }
}
