/*
 * On click, hands one product to its item binder and then records it with the tracker. All four
 * collaborators are captured at construction and read again on every click.
 */
package app.weldetor;

import android.view.View;

import app.product.model.ProductUiModel;
import app.product2.ProductItemBinder;
import app.tracking.ProductTracker;
import shoppinglist.ProductTrackingInformation;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductItemBinder f$0;
    public final ProductUiModel f$1;
    public final ProductTracker f$2;
    public final ProductTrackingInformation f$3;

    /**
     * The argument order differs from the field order: the fourth argument, the product, becomes
     * f$1, while the tracker and tracking information shift to f$2 and f$3.
     */
    public ProductClickListener(ProductItemBinder productItemBinder, ProductTracker productTracker, ProductTrackingInformation productTrackingInformation, ProductUiModel productUiModel) {
        this.f$0 = productItemBinder;
        this.f$1 = productUiModel;
        this.f$2 = productTracker;
        this.f$3 = productTrackingInformation;
    }

    @Override
    public final void onClick(View view) {
        ProductItemBinder productItemListener = this.f$0;
        ProductUiModel product = this.f$1;
        ProductTracker productTracker = this.f$2;
        ProductTrackingInformation trackingInformation = this.f$3;
        yr.l_2.f(productItemListener, "$productItemListener");
        yr.l_2.f(product, "$product");
        yr.l_2.f(productTracker, "$productTracker");
        yr.l_2.f(trackingInformation, "$trackingInformation");
        // Binding runs before tracking, so if bind throws, no tracking call is made for that
        // click.
        productItemListener.bind(product);
        productTracker.trackProduct(product, trackingInformation);
    }
}
