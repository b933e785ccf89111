/*
 * Builds a typed holder for the product details layout. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one it cannot find. When every lookup succeeds, bind passes the kept views to the
 * constructor and then stores the root, so only instances that bind returns have a root. The
 * accessor methods at the end return the same views under other names; some differ from the field
 * names, such as getPdpPriceDecimals for priceFractional.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.pdp.ProductInformationButton;
import com.action.consumerapp.feature.shoppinglist.heart.ProductDetailsHeartButton;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.PagerIndicator;
import com.action.consumerapp.view.error.NoResultsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the views of R.layout.fragment_product_details. Each field is set once, by
 * the constructor. The fields are non-null only because bind checks every lookup before it calls
 * the constructor; the constructor itself checks nothing. The root view is kept for getRoot.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * bind assigns this right after it calls the constructor. The constructor leaves it null, so
   * getRoot returns a view only for instances that bind produced.
   */
  private ConstraintLayout rootView;
  /**
   * Comes from the pdp_add_to_shopping_list_button ID. The other fields likewise come from
   * pdp_-prefixed IDs, with the prefix dropped and the rest camel-cased, as priceFractional from
   * pdp_price_fractional. Some names also differ from their IDs, as addToShoppingListButton here.
   */
  @NonNull
  public final ProductDetailsHeartButton addToShoppingListButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView brandLabel;

  @NonNull
  public final ProductInformationButton descriptionButton;

  @NonNull
  public final PagerIndicator imagePagerIndicator;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final View informationDivider;

  /**
   * A ComposeView, so its content is supplied from Compose code at runtime, not from the layout
   * XML; the same holds for storeInfoView and both week deal label views.
   */
  @NonNull
  public final ComposeView newLabelComposeView;

  /**
   * A ConstraintLayout Group is not a container. Changing its visibility changes the visibility of
   * every view it references, so hiding it hides the no-results views without touching the rest of
   * the layout.
   */
  @NonNull
  public final Group noResults;

  /**
   * Unlike noResults, this is a nested ConstraintLayout, a real parent view. Hiding it hides its
   * children because they sit inside it, not because they are listed in a Group.
   */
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
  public final TextView priceQuantity;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ProductInformationButton specificationsButton;

  @NonNull
  public final ComposeView storeInfoView;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as ActionContentLayout even though the ID says swipe refresh layout; getStateLayout
   * returns this same object.
   */
  @NonNull
  public final ActionContentLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout warningsLayout;

  @NonNull
  public final ComposeView weekDealLabelComposeView;

  @NonNull
  public final ComposeView weekDealPeriodLabelComposeView;

  /**
   * Parameter order must match the call at the end of bind. Seven parameters are TextViews and
   * four are ComposeViews, so swapping two of the same type still compiles and silently binds the
   * wrong view to a field.
   */
  public FragmentProductDetailsBinding(@NonNull ProductDetailsHeartButton addToShoppingListButton,
      @NonNull ImageView back, @NonNull ImageView brandLabel,
      @NonNull ProductInformationButton descriptionButton,
      @NonNull PagerIndicator imagePagerIndicator, @NonNull ViewPager2 imageViewPager,
      @NonNull View informationDivider, @NonNull ComposeView newLabelComposeView,
      @NonNull Group noResults, @NonNull ConstraintLayout priceDiscountGroup,
      @NonNull TextView priceDiscountPercent, @NonNull TextView priceFractional,
      @NonNull TextView priceInteger, @NonNull TextView priceOriginal,
      @NonNull TextView priceQuantity, @NonNull ImageView share,
      @NonNull ProductInformationButton specificationsButton, @NonNull ComposeView storeInfoView,
      @NonNull TextView subtitle, @NonNull ActionContentLayout swipeRefreshLayout,
      @NonNull TextView title, @NonNull LinearLayout warningsLayout,
      @NonNull ComposeView weekDealLabelComposeView,
      @NonNull ComposeView weekDealPeriodLabelComposeView) {
    this.addToShoppingListButton = addToShoppingListButton;
    this.back = back;
    this.brandLabel = brandLabel;
    this.descriptionButton = descriptionButton;
    this.imagePagerIndicator = imagePagerIndicator;
    this.imageViewPager = imageViewPager;
    this.informationDivider = informationDivider;
    this.newLabelComposeView = newLabelComposeView;
    this.noResults = noResults;
    this.priceDiscountGroup = priceDiscountGroup;
    this.priceDiscountPercent = priceDiscountPercent;
    this.priceFractional = priceFractional;
    this.priceInteger = priceInteger;
    this.priceOriginal = priceOriginal;
    this.priceQuantity = priceQuantity;
    this.share = share;
    this.specificationsButton = specificationsButton;
    this.storeInfoView = storeInfoView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.warningsLayout = warningsLayout;
    this.weekDealLabelComposeView = weekDealLabelComposeView;
    this.weekDealPeriodLabelComposeView = weekDealPeriodLabelComposeView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_
   * attributes on the XML root take effect only once the view is added to a parent.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build LayoutParams that fit the
    // parent's type without adding the view. The add happens on the next lines only when asked,
    // and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an ID is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Each failed lookup stores its ID and breaks out of the labeled block to the throw, so only the
   * first missing ID in this order is reported. Example: if guideline_begin, guideline_end,
   * helper_view and pdp_add_to_shopping_list_button exist but pdp_back does not, id becomes
   * R.id.pdp_back and the remaining lookups never run.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both guidelines and helper_view are looked up only to confirm they exist. They are not
      // stored, but a layout without them still makes bind throw.
      Guideline guidelineBegin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_begin);
      if (guidelineBegin == null) {
        id = R.id.guideline_begin;
        break missingId;
      }

      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end);
      if (guidelineEnd == null) {
        id = R.id.guideline_end;
        break missingId;
      }

      View helperView = ViewBindings.findChildViewById(rootView, R.id.helper_view);
      if (helperView == null) {
        id = R.id.helper_view;
        break missingId;
      }

      ProductDetailsHeartButton addToShoppingListButton = (ProductDetailsHeartButton) ViewBindings.findChildViewById(rootView, R.id.pdp_add_to_shopping_list_button);
      if (addToShoppingListButton == null) {
        id = R.id.pdp_add_to_shopping_list_button;
        break missingId;
      }

      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pdp_back);
      if (back == null) {
        id = R.id.pdp_back;
        break missingId;
      }

      ImageView brandLabel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pdp_brand_label);
      if (brandLabel == null) {
        id = R.id.pdp_brand_label;
        break missingId;
      }

      ProductInformationButton descriptionButton = (ProductInformationButton) ViewBindings.findChildViewById(rootView, R.id.pdp_description_button);
      if (descriptionButton == null) {
        id = R.id.pdp_description_button;
        break missingId;
      }

      PagerIndicator imagePagerIndicator = (PagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pdp_image_pager_indicator);
      if (imagePagerIndicator == null) {
        id = R.id.pdp_image_pager_indicator;
        break missingId;
      }

      ViewPager2 imageViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.pdp_image_view_pager);
      if (imageViewPager == null) {
        id = R.id.pdp_image_view_pager;
        break missingId;
      }

      View informationDivider = ViewBindings.findChildViewById(rootView, R.id.pdp_information_divider);
      if (informationDivider == null) {
        id = R.id.pdp_information_divider;
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, ahead of any missing-ID check for the views that
      // follow.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      ComposeView newLabelComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.pdp_new_label_compose_view);
      if (newLabelComposeView == null) {
        id = R.id.pdp_new_label_compose_view;
        break missingId;
      }

      Group noResults = (Group) ViewBindings.findChildViewById(rootView, R.id.pdp_no_results);
      if (noResults == null) {
        id = R.id.pdp_no_results;
        break missingId;
      }

      // Like the guidelines, pdp_no_results_background and pdp_no_results_view are required for
      // bind to succeed but are not kept in any field.
      View pdpNoResultsBackground = ViewBindings.findChildViewById(rootView, R.id.pdp_no_results_background);
      if (pdpNoResultsBackground == null) {
        id = R.id.pdp_no_results_background;
        break missingId;
      }

      NoResultsView pdpNoResultsView = (NoResultsView) ViewBindings.findChildViewById(rootView, R.id.pdp_no_results_view);
      if (pdpNoResultsView == null) {
        id = R.id.pdp_no_results_view;
        break missingId;
      }

      ConstraintLayout priceDiscountGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.pdp_price_discount_group);
      if (priceDiscountGroup == null) {
        id = R.id.pdp_price_discount_group;
        break missingId;
      }

      TextView priceDiscountPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_price_discount_percent);
      if (priceDiscountPercent == null) {
        id = R.id.pdp_price_discount_percent;
        break missingId;
      }

      TextView priceFractional = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_price_fractional);
      if (priceFractional == null) {
        id = R.id.pdp_price_fractional;
        break missingId;
      }

      TextView priceInteger = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_price_integer);
      if (priceInteger == null) {
        id = R.id.pdp_price_integer;
        break missingId;
      }

      TextView priceOriginal = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_price_original);
      if (priceOriginal == null) {
        id = R.id.pdp_price_original;
        break missingId;
      }

      TextView priceQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_price_quantity);
      if (priceQuantity == null) {
        id = R.id.pdp_price_quantity;
        break missingId;
      }

      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pdp_share);
      if (share == null) {
        id = R.id.pdp_share;
        break missingId;
      }

      ProductInformationButton specificationsButton = (ProductInformationButton) ViewBindings.findChildViewById(rootView, R.id.pdp_specifications_button);
      if (specificationsButton == null) {
        id = R.id.pdp_specifications_button;
        break missingId;
      }

      ComposeView storeInfoView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.pdp_store_info_view);
      if (storeInfoView == null) {
        id = R.id.pdp_store_info_view;
        break missingId;
      }

      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_subtitle);
      if (subtitle == null) {
        id = R.id.pdp_subtitle;
        break missingId;
      }

      ActionContentLayout swipeRefreshLayout = (ActionContentLayout) ViewBindings.findChildViewById(rootView, R.id.pdp_swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.pdp_swipe_refresh_layout;
        break missingId;
      }

      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.pdp_title);
      if (title == null) {
        id = R.id.pdp_title;
        break missingId;
      }

      LinearLayout warningsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pdp_warnings_layout);
      if (warningsLayout == null) {
        id = R.id.pdp_warnings_layout;
        break missingId;
      }

      ComposeView weekDealLabelComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.pdp_week_deal_label_compose_view);
      if (weekDealLabelComposeView == null) {
        id = R.id.pdp_week_deal_label_compose_view;
        break missingId;
      }

      ComposeView weekDealPeriodLabelComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.pdp_week_deal_period_label_compose_view);
      if (weekDealPeriodLabelComposeView == null) {
        id = R.id.pdp_week_deal_period_label_compose_view;
        break missingId;
      }

      // Every argument is non-null here because each null case above broke out of the block. The
      // argument order has to follow the constructor's parameter list.
      FragmentProductDetailsBinding result = new FragmentProductDetailsBinding(addToShoppingListButton,
          back, brandLabel, descriptionButton, imagePagerIndicator, imageViewPager,
          informationDivider, newLabelComposeView, noResults, priceDiscountGroup,
          priceDiscountPercent, priceFractional, priceInteger, priceOriginal, priceQuantity,
          share, specificationsButton, storeInfoView, subtitle, swipeRefreshLayout, title,
          warningsLayout, weekDealLabelComposeView, weekDealPeriodLabelComposeView);
      // Done after construction because the constructor has no root parameter; getRoot reads this
      // field.
      result.rootView = (ConstraintLayout) rootView;
      return result;
    }
    // Reached only through a break, so id always holds the first missing ID. getResourceName gives
    // the full package:id/entry form, so the message ends in something like id/pdp_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root that bind stored; for an instance made with the constructor alone this is
   * null.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public PagerIndicator getPdpPagerIndicator() { return imagePagerIndicator; }
  /**
   * Each accessor returns the same object as its public field, so a change made through either
   * path affects the same view.
   */
  public TextView getPdpTitle() { return title; }
  public TextView getPdpSubtitle() { return subtitle; }
  public ImageView getPdpShare() { return share; }
  public ComposeView getNewLabelHolder() { return newLabelComposeView; }
  /**
   * These two holder names do not follow the field names: getShippingLabelHolder returns
   * weekDealLabelComposeView and getReturnsHolder returns weekDealPeriodLabelComposeView.
   */
  public ComposeView getShippingLabelHolder() { return weekDealLabelComposeView; }
  public ComposeView getReturnsHolder() { return weekDealPeriodLabelComposeView; }
  public TextView getPdpPriceInteger() { return priceInteger; }
  public TextView getPdpPriceDecimals() { return priceFractional; }
  /**
   * The unit accessor returns priceQuantity, the view bound from pdp_price_quantity.
   */
  public TextView getPdpPriceUnit() { return priceQuantity; }
  public ConstraintLayout getPdpPriceDiscountGroup() { return priceDiscountGroup; }
  public TextView getPdpPriceOriginal() { return priceOriginal; }
  public TextView getPdpPriceDiscount() { return priceDiscountPercent; }
  public ImageView getPdpBrandLabel() { return brandLabel; }
  public LinearLayout getPdpWarnings() { return warningsLayout; }
  public ProductDetailsHeartButton getPdpAddToShoppingListButton() { return addToShoppingListButton; }
  public ProductInformationButton getPdpDescriptionButton() { return descriptionButton; }
  public ProductInformationButton getPdpSpecificationsButton() { return specificationsButton; }
  public View getPdpInformationDivider() { return informationDivider; }
  public ComposeView getPdpStoreInfo() { return storeInfoView; }
  /**
   * Returns the ActionContentLayout held in swipeRefreshLayout.
   */
  public ActionContentLayout getStateLayout() { return swipeRefreshLayout; }
  public Group getPdpNoResults() { return noResults; }
  public ViewPager2 getPager() { return imageViewPager; }
}
