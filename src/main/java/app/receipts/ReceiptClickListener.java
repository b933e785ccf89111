/*
 * Turns a click into one of three actions: opening a receipt's barcode screen, running a menu
 * callback and then closing the shopping-list sheet, or switching an error box into its loading
 * state with a retry callback. The constructor stores target and extra unchanged. onClick casts
 * both according to kind, checks them, and then calls into the fragment, the sheet or the box.
 */
package app.receipts;

import android.graphics.Bitmap;
import android.view.View;

import analytics2.AnalyticsEvent.Event;

import app.shoppinglist.ui.ShoppingListMenuSheet;

import kotlin.jvm.functions.Function0;

import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment;
import com.action.consumerapp.view.error.TrumpBox;

import helpers.Navigation;
import helpers.NullChecks;

/**
 * One listener class serves three click targets. The kind picks the branch and fixes the types of
 * target and extra: 0 is ReceiptDetailsFragment with ReceiptDetailsUiModel, 1 is a Function0 with
 * ShoppingListMenuSheet, and any other kind is TrumpBox with a Function0. A mismatched pair throws
 * ClassCastException on click.
 */
public final class ReceiptClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReceiptClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
    /**
     * Second object the branch needs; it is declared after the constructor but assigned inside it,
     * so its position in the class has no effect.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ReceiptDetailsFragment receiptDetailsFragment = (ReceiptDetailsFragment) obj;
                ReceiptDetailsUiModel receiptDetailsUiModel = (ReceiptDetailsUiModel) this.extra;
                NullChecks.checkParameter(receiptDetailsFragment, "this$0");
                NullChecks.checkParameter(receiptDetailsUiModel, "$receiptDetails");
                // The barcode view is tracked before navigation, so the event is already recorded
                // even if the navigation call that follows fails.
                receiptDetailsFragment.getViewModel().getTracker().track(Event.ShowReceiptBarcode.INSTANCE);
                ReceiptDetailsFragmentDirections.Companion companion = ReceiptDetailsFragmentDirections.Companion;
                String barcode = receiptDetailsUiModel.getBarcodeValue();
                Bitmap barcodeImage = receiptDetailsUiModel.getBarcode();
                String storeName = receiptDetailsUiModel.getStoreName();
                String storeAddress = receiptDetailsUiModel.getStoreAddress();
                String formattedDateTime = receiptDetailsUiModel.getFormattedDateTime();
                String formattedTotalPrice = receiptDetailsUiModel.getFormattedTotalPrice();
                companion.getClass();
                // The six values are read once into locals and passed to BarcodeAction in the same
                // order: barcode text, barcode image, store name, store address, date-time and
                // total price.
                NullChecks.checkParameter(barcode, "barcode");
                NullChecks.checkParameter(barcodeImage, "barcodeImage");
                NullChecks.checkParameter(storeName, "storeName");
                NullChecks.checkParameter(storeAddress, "storeAddress");
                NullChecks.checkParameter(formattedDateTime, "formattedDateTime");
                NullChecks.checkParameter(formattedTotalPrice, "formattedTotalPrice");
                // Navigation starts from the receipt fragment itself and carries all six values as
                // arguments of the barcode action.
                Navigation.navigate(receiptDetailsFragment, new ReceiptDetailsFragmentDirections.BarcodeAction(barcode, barcodeImage, storeName, storeAddress, formattedDateTime, formattedTotalPrice));
                return;
            case 1:
                Function0<?> onClick = (Function0<?>) obj;
                ShoppingListMenuSheet shoppingListMenuSheet = (ShoppingListMenuSheet) this.extra;
                ShoppingListMenuSheet.Companion companion2 = ShoppingListMenuSheet.Companion;
                NullChecks.checkParameter(onClick, "$onClick");
                NullChecks.checkParameter(shoppingListMenuSheet, "this$0");
                // The caller's callback runs first, and only then is the sheet dismissed.
                onClick.invoke();
                // Dismissing while allowing state loss still closes the sheet if the click arrives
                // after its host has saved its state.
                shoppingListMenuSheet.dismissAllowingStateLoss();
                return;
            default:
                TrumpBox trumpBox = (TrumpBox) obj;
                Function0<kotlin.Unit> onRetryClick = (Function0<kotlin.Unit>) this.extra;
                int defaultStyle = TrumpBox.DEFAULT_STYLE;
                NullChecks.checkParameter(trumpBox, "this$0");
                NullChecks.checkParameter(onRetryClick, "$onRetryClick");
                // The retry callback is handed to showLoading rather than called here, so when or
                // whether it runs is decided by TrumpBox.
                trumpBox.showLoading(onRetryClick);
                return;
        }
    }
}
