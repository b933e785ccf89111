/*
 * Binds the product item row layout: inflate builds the tree, and bind requires fourteen child
 * views in a fixed order before building the binding. Twelve are stored in public fields; the
 * product info container and the placeholder are required but dropped. The root ConstraintLayout
 * is assigned after construction for getRoot, and the getProduct getters return the same field
 * objects.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.shoppinglist.heart.HeartView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductItemRowBinding implements ViewBinding {
  /**
   * Only bind sets this, after construction; an instance from the public constructor returns null
   * from getRoot.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final HeartView heartView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ComposeView labelComposeView;

  @NonNull
  public final ConstraintLayout priceDiscountGroup;

  @NonNull
  public final TextView priceDiscountPercent;

  @NonNull
  public final TextView priceFractional;

  @NonNull
  public final TextView priceInteger;

  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final TextView pricePerQuantity;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  /**
   * Stores all twelve views as given without checking them; bind does the null checks before
   * calling it.
   */
  public ViewProductItemRowBinding(@NonNull HeartView heartView, @NonNull ImageView image,
      @NonNull ComposeView labelComposeView, @NonNull ConstraintLayout priceDiscountGroup,
      @NonNull TextView priceDiscountPercent, @NonNull TextView priceFractional,
      @NonNull TextView priceInteger, @NonNull TextView priceOriginal,
      @NonNull TextView pricePerQuantity, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView warning) {
    this.heartView = heartView;
    this.image = image;
    this.labelComposeView = labelComposeView;
    this.priceDiscountGroup = priceDiscountGroup;
    this.priceDiscountPercent = priceDiscountPercent;
    this.priceFractional = priceFractional;
    this.priceInteger = priceInteger;
    this.priceOriginal = priceOriginal;
    this.pricePerQuantity = pricePerQuantity;
    this.subtitle = subtitle;
    this.title = title;
    this.warning = warning;
  }

  @NonNull
  public static ViewProductItemRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so the exception after the block names the first
    // absent view. With both the warning and the heart view absent, the heart view is reported.
    int id;
    missingId: {
      id = R.id.product_heart_view;
      HeartView heartView = (HeartView) ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The info container must exist for bind to succeed but is not kept in the binding.
      id = R.id.product_info;
      ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.product_label_compose_view;
      ComposeView labelComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (labelComposeView == null) {
        break missingId;
      }

      // The root view is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root cast just above sits between the lookups. An absent heart view, image, info
      // container or label is reported before the root type is checked. A wrong root type throws
      // ClassCastException before the placeholder or any later view is looked up. The placeholder
      // itself is required but not stored.
      id = R.id.product_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.product_price_discount_group;
      ConstraintLayout priceDiscountGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountGroup == null) {
        break missingId;
      }

      id = R.id.product_price_discount_percent;
      TextView priceDiscountPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountPercent == null) {
        break missingId;
      }

      id = R.id.product_price_fractional;
      TextView priceFractional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceFractional == null) {
        break missingId;
      }

      id = R.id.product_price_integer;
      TextView priceInteger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInteger == null) {
        break missingId;
      }

      id = R.id.product_price_original;
      TextView priceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.product_price_per_quantity;
      TextView pricePerQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePerQuantity == null) {
        break missingId;
      }

      id = R.id.product_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.product_warning;
      TextView warning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Built only after all fourteen lookups pass; the info and placeholder views go no further
      // than this method.
      ViewProductItemRowBinding result = new ViewProductItemRowBinding(heartView, image,
          labelComposeView, priceDiscountGroup, priceDiscountPercent, priceFractional, priceInteger,
          priceOriginal, pricePerQuantity, subtitle, title, warning);
      result.rootView = (ConstraintLayout) rootView;
      return result;
    }
    // getResourceName gives the package:type/entry form, so an absent warning view produces a
    // message ending in id/product_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root rather than parent. parent then
    // receives the view through addView, which requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_product_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getProductImage() {
    // Each getter here returns the public field its name ends with, so callers may use either.
    return image;
  }

  public ComposeView getProductLabelComposeView() {
    return labelComposeView;
  }

  public ConstraintLayout getProductPriceDiscountGroup() {
    return priceDiscountGroup;
  }

  public TextView getProductPriceDiscountPercent() {
    return priceDiscountPercent;
  }

  public TextView getProductPriceFractional() {
    return priceFractional;
  }

  public TextView getProductPriceInteger() {
    return priceInteger;
  }

  public TextView getProductPriceOriginal() {
    return priceOriginal;
  }

  public TextView getProductPricePerQuantity() {
    return pricePerQuantity;
  }

  public TextView getProductSubtitle() {
    return subtitle;
  }

  public TextView getProductTitle() {
    return title;
  }

  /**
   * The warning view exists only in this row binding, not in ViewProductItemBinding.
   */
  public TextView getProductWarning() {
    return warning;
  }
}
