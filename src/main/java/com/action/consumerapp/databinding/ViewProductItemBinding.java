/*
 * Binds the product item layout: inflate builds the view tree and passes its root to bind. bind
 * casts the root to ConstraintLayout first, then requires eleven child views in a fixed order. All
 * eleven are stored in public fields and the root is set after construction for getRoot. The
 * getProductItem getters at the end return those same fields, some under different names.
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

public final class ViewProductItemBinding implements ViewBinding {
  /**
   * Left null by the constructor; bind fills it in, so getRoot returns null on an instance built
   * directly.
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

  /**
   * Assigns the views without any check; bind is the path that confirms each one is non-null
   * first.
   */
  public ViewProductItemBinding(@NonNull HeartView heartView, @NonNull ImageView image,
      @NonNull ComposeView labelComposeView, @NonNull ConstraintLayout priceDiscountGroup,
      @NonNull TextView priceDiscountPercent, @NonNull TextView priceFractional,
      @NonNull TextView priceInteger, @NonNull TextView priceOriginal,
      @NonNull TextView pricePerQuantity, @NonNull TextView subtitle, @NonNull TextView title) {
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
  }

  /**
   * Here the root cast runs before any lookup. A root of another type fails with a
   * ClassCastException even when every child exists, and an absent child is only reported for a
   * ConstraintLayout root.
   */
  @NonNull
  public static ViewProductItemBinding bind(@NonNull View rootView) {
    // The root view is expected to be a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Set before each lookup so the exception can name the view that failed. Since the heart view
    // is checked first, a layout lacking both it and the title reports the heart view.
    int id;
    missingId: {
      id = R.id.product_item_heart_view;
      HeartView heartView = (HeartView) ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.product_item_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_item_label_compose_view;
      ComposeView labelComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (labelComposeView == null) {
        break missingId;
      }

      id = R.id.product_item_price_discount_group;
      ConstraintLayout priceDiscountGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountGroup == null) {
        break missingId;
      }

      id = R.id.product_item_price_discount_percent;
      TextView priceDiscountPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountPercent == null) {
        break missingId;
      }

      id = R.id.product_item_price_fractional;
      TextView priceFractional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceFractional == null) {
        break missingId;
      }

      id = R.id.product_item_price_integer;
      TextView priceInteger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInteger == null) {
        break missingId;
      }

      id = R.id.product_item_price_original;
      TextView priceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.product_item_price_per_quantity;
      TextView pricePerQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePerQuantity == null) {
        break missingId;
      }

      id = R.id.product_item_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.product_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ViewProductItemBinding binding = new ViewProductItemBinding(heartView, image,
          labelComposeView, priceDiscountGroup, priceDiscountPercent, priceFractional, priceInteger,
          priceOriginal, pricePerQuantity, subtitle, title);
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // getResourceName renders the id as package:type/entry, so an absent title yields a message
    // ending in id/product_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind must
    // receive. parent is used here only for layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_item, parent, false);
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
  public ImageView getProductItemImage() {
    return image;
  }

  public ComposeView getProductItemLabelComposeView() {
    return labelComposeView;
  }

  /**
   * Exposes the priceInteger field under the name PriceValue.
   */
  public TextView getProductItemPriceValue() {
    return priceInteger;
  }

  public TextView getProductItemPriceFractional() {
    return priceFractional;
  }

  /**
   * Exposes the pricePerQuantity field under the name PricePerUnit.
   */
  public TextView getProductItemPricePerUnit() {
    return pricePerQuantity;
  }

  public ConstraintLayout getProductItemPriceDiscountGroup() {
    return priceDiscountGroup;
  }

  public TextView getProductItemPriceOriginal() {
    return priceOriginal;
  }

  /**
   * Exposes the priceDiscountPercent field.
   */
  public TextView getProductItemPriceDiscount() {
    return priceDiscountPercent;
  }
}
