/*
 * One click listener serves four screens, choosing its action from caseIndex. Case 0 submits the
 * forgot-password form through its input validator. Case 1 posts the profile email as a message.
 * Case 2 hides the search clear button and empties the search field. Any other value calls the
 * shopping-list how-to callback and dismisses that sheet. The fragment must match the type the
 * selected case casts to, or the cast throws ClassCastException.
 */
package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment;
import com.action.consumerapp.feature.profile.EditProfileFragment;
import com.action.consumerapp.feature.search.ProductSearchFragment;

import app.profile.EditProfileViewModel;
import app.profile.ProfileUiModel;

import app.shoppinglist.ui.ShoppingListMenuSheet;

import app.util.SingleEventWithValue;

import yr.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 selects the shopping-list sheet case.
     */
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentClickListener(int caseIndex, Fragment fragment) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.fragment;
                Intrinsics.f(forgotPasswordFragment, "this$0");
                // The submit action is handed to the validator instead of being run directly.
                forgotPasswordFragment.getInputValidator().submitIfValid(new ForgotPasswordSubmitLambda(forgotPasswordFragment));
                return;
            case 1:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.fragment;
                EditProfileFragment.Companion companion = EditProfileFragment.Companion;
                Intrinsics.f(editProfileFragment, "this$0");
                EditProfileViewModel viewModel = editProfileFragment.getViewModel();
                ProfileUiModel profileUiModel = viewModel.getProfile();
                // With no loaded profile, the click does nothing.
                if (profileUiModel != null) {
                    viewModel.getMessage().setValue(new SingleEventWithValue<>(profileUiModel.getEmail()));
                    return;
                }
                return;
            case 2:
                ProductSearchFragment productSearchFragment = (ProductSearchFragment) this.fragment;
                Intrinsics.f(productSearchFragment, "this$0");
                View clearButton = productSearchFragment.getBinding().searchClearButton;
                Intrinsics.e(clearButton, "binding.productSearchClearButton");
                // 8 is View.GONE, so the button also stops taking layout space.
                clearButton.setVisibility(8);
                productSearchFragment.getBinding().searchField.setText("");
                return;
            default:
                ShoppingListMenuSheet shoppingListMenuSheet = (ShoppingListMenuSheet) this.fragment;
                ShoppingListMenuSheet.Companion companion2 = ShoppingListMenuSheet.Companion;
                Intrinsics.f(shoppingListMenuSheet, "this$0");
                // The callback runs before the dismissal, so it still sees the sheet in its current state.
                shoppingListMenuSheet.getCallback().onShowHowTo();
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved, at the cost of that change not being restored.
                shoppingListMenuSheet.dismissAllowingStateLoss();
                return;
        }
    }
}
