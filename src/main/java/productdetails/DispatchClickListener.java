package productdetails;

import android.view.View;

import com.action.consumerapp.feature.pdp.ProductDetailsFragment;
import com.action.consumerapp.feature.profile.EditProfileFragment;
import com.action.consumerapp.oblanor.OblanorWeb;

import app.profile.EditProfileViewModel;
import app.profile.ProfileUiModel;
import app.shoppinglist.ui.ShoppingListMenuSheet;
import app.util.SingleEventWithValue;

/**
 * One listener serves four screens: $r8$classId picks the branch, and f$0 must match that branch's
 * cast or onClick throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public DispatchClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ProductDetailsFragment this$0 = (ProductDetailsFragment) this.f$0;
                kotlin.reflect.KProperty<Object>[] properties = ProductDetailsFragment.delegatedProperties;
                yr.l_2.f(this$0, "this$0");
                a0.p_2.y(this$0).navigateUp();
                return;
            case 1:
                EditProfileFragment this$03 = (EditProfileFragment) this.f$0;
                EditProfileFragment.Companion companion = EditProfileFragment.Companion;
                yr.l_2.f(this$03, "this$0");
                EditProfileViewModel viewModel = this$03.getViewModel();
                ProfileUiModel profileUiModel = viewModel.profile;
                // With no profile loaded yet the click is silently ignored.
                if (profileUiModel != null) {
                    viewModel.message.k(new SingleEventWithValue<>(profileUiModel.email));
                    return;
                }
                return;
            case 2:
                ShoppingListMenuSheet this$04 = (ShoppingListMenuSheet) this.f$0;
                ShoppingListMenuSheet.Companion companion2 = ShoppingListMenuSheet.Companion;
                yr.l_2.f(this$04, "this$0");
                // The callback runs first and b0() after, so the callback sees the sheet before
                // b0() is called.
                this$04.callback.onAction();
                this$04.b0();
                return;
            // Any id other than 0, 1 or 2 lands here, so f$0 must then be a OblanorWeb.
            default:
                OblanorWeb this$02 = (OblanorWeb) this.f$0;
                OblanorWeb.Companion companion3 = OblanorWeb.Companion;
                yr.l_2.f(this$02, "this$0");
                this$02.close("navigation_back_event");
                return;
        }
    }
}
