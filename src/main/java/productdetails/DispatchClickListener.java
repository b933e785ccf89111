package productdetails;

import android.view.View;

import com.action.consumerapp.feature.pdp.ProductDetailsFragment;
import com.action.consumerapp.oblanor.OblanorWeb;


/**
 * One listener serves two screens: $r8$classId picks the branch, and f$0 must match that branch's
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
                yr.l_2.f(this$0, "this$0");
                a0.p_2.y(this$0).navigateUp();
                return;
            // Any id other than 0 lands here (OblanorWeb passes 3), so f$0 must then be a OblanorWeb.
            default:
                OblanorWeb this$02 = (OblanorWeb) this.f$0;
                OblanorWeb.Companion companion3 = OblanorWeb.Companion;
                yr.l_2.f(this$02, "this$0");
                this$02.close("navigation_back_event");
                return;
        }
    }
}
