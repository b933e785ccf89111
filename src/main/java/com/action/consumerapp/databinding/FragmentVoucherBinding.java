/*
 * Binds the voucher layout, whose root is a FrameLayout. bind requires six ids in order. The
 * bottom sheet indicator, gift icon and title are only checked, while the code value, QR code and
 * subtitle become fields. A missing id stops bind with a NullPointerException that names it.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentVoucherBinding implements ViewBinding {
  /**
   * bind sets this after the constructor returns. It is null on an instance built directly.
   */
  private FrameLayout rootView;
  @NonNull
  public final TextView codeValue;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView subtitle;

  public FragmentVoucherBinding(@NonNull TextView codeValue,
      @NonNull ImageView qrCode, @NonNull TextView subtitle) {
    this.codeValue = codeValue;
    this.qrCode = qrCode;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and addView does the attaching. Passing true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so if the indicator is missing it is the view reported, whatever
      // else is absent.
      id = R.id.voucher_bottom_sheet_indicator;
      ImageView voucherBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.voucher_code_value;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.voucher_gift_icon;
      ImageView voucherGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherGiftIcon == null) {
        break missingId;
      }

      id = R.id.voucher_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.voucher_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // The cast follows all six lookups. A root that is not a FrameLayout throws
      // ClassCastException only when every view is present.
      FrameLayout rootLayout = (FrameLayout) rootView;

      FragmentVoucherBinding binding = new FragmentVoucherBinding(codeValue, qrCode, subtitle);

      binding.rootView = (FrameLayout) rootView;

      return binding;
    }
    // id still holds the id whose lookup failed. If only voucher_title is missing, the message
    // ends in id/voucher_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getVoucherQrCode() {
    return qrCode;
  }
}
