/*
 * One click listener serves three actions, chosen by $r8$classId. f$0 and f$1 are plain Objects
 * and are cast to the types each branch expects. Id 0 shares a product link through a chooser,
 * tracking the share when state allows. Id 1 passes a receipt's id to a Function1. Every other id
 * asks a TrumpBox to show loading with a retry callback.
 */
package productdetails;

import android.content.Intent;
import android.view.View;

import com.action.consumerapp.feature.pdp.ProductDetailsFragment;
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel;
import com.action.consumerapp.view.error.TrumpBox;

import analytics2.AnalyticsEvent;
import app.product.model.ProductUiModel;
import app.receipts.ReceiptListItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * The id is the middle argument. The first and third become f$0 and f$1, and must match the
     * casts of the branch that id selects, or onClick throws ClassCastException.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ProductDetailsFragment this$0 = (ProductDetailsFragment) this.f$0;
                ProductDetailsUiModel productDetails = (ProductDetailsUiModel) this.f$1;
                yr.l_2.f(this$0, "this$0");
                yr.l_2.f(productDetails, "$productDetails");
                // The link is read from the productDetails captured at construction, while
                // tracking below uses the view model's current state. The two can refer to
                // different models.
                String shareLink = productDetails.getShareLink();
                ProductDetailsViewModel productDetailsViewModel = this$0.getViewModel();
                Object d = productDetailsViewModel.getUiState().getValue();
                // Any state other than Loaded gives null here, which skips tracking but still
                // shares the link.
                ProductDetailsViewModel.UiState.Loaded loaded = d instanceof ProductDetailsViewModel.UiState.Loaded ? (ProductDetailsViewModel.UiState.Loaded) d : null;
                if (loaded != null) {
                    ProductDetailsScreenUiModel productDetailsScreenUiModel = loaded.getContent();
                    if (productDetailsScreenUiModel != null) {
                        ProductDetailsUiModel productDetailsUiModel = productDetailsScreenUiModel.getProductDetails();
                        if (productDetailsUiModel != null) {
                            ProductUiModel product = productDetailsUiModel.getProduct();
                            String str;
                            if (product != null) {
                                str = product.getCode();
                            } else {
                                str = null;
                            }
                            // Tracking needs every step present: Loaded state, content, product
                            // details, product and code. For example, a product with a null code
                            // is shared untracked.
                            if (str != null) {
                                productDetailsViewModel.getTracker().track(new AnalyticsEvent.Event.ShareProduct(str));
                            }
                        }
                    }
                }
                // ACTION_SEND with a text/plain type and the link in EXTRA_TEXT lets any app that
                // accepts plain text receive it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareLink);
                intent.setType("text/plain");
                // Passing null as the chooser title leaves the platform's default title in place.
                Intent createChooser = Intent.createChooser(intent, null);
                this$0.startActivity(createChooser);
                return;
            case 1:
                kotlin.jvm.functions.Function1 clickListener = (kotlin.jvm.functions.Function1) this.f$0;
                ReceiptListItem.Receipt item = (ReceiptListItem.Receipt) this.f$1;
                yr.l_2.f(clickListener, "$clickListener");
                yr.l_2.f(item, "$item");
                // Only the receipt's id is passed to the callback, not the Receipt itself.
                clickListener.invoke(item.getId());
                return;
            default:
                // Ids 2 and above, or negative ids, all land here.
                TrumpBox this$02 = (TrumpBox) this.f$0;
                kotlin.jvm.functions.Function0 onRetryClick = (kotlin.jvm.functions.Function0) this.f$1;
                yr.l_2.f(this$02, "this$0");
                yr.l_2.f(onRetryClick, "$onRetryClick");
                // Passes the retry callback into showLoading instead of invoking it here.
                this$02.showLoading(onRetryClick);
                return;
        }
    }
}
