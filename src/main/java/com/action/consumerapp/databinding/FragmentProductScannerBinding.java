/*
 * Builds a typed holder for the product scanner layout. inflate creates the view tree, and bind
 * resolves each required child by ID in order, throwing on the first one absent. Unlike the other
 * bindings in this package, the root is a final constructor argument, so getRoot returns whatever
 * root the constructor was given. The accessors at the end return the same objects as four of the
 * public fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.scan.ProductScannerOverlayView;
import com.action.consumerapp.view.error.FullPageErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductScannerBinding implements ViewBinding {
  /**
   * Final and assigned by the constructor, so it is fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the product_scanner_ prefix of their IDs, as cameraPreview from
   * product_scanner_camera_preview.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FullPageErrorView noPermissionView;

  @NonNull
  public final ProductScannerOverlayView overlay;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final ImageView toggleTorchButton;

  /**
   * The root comes first, and bind passes the cast root view. closeButton and toggleTorchButton
   * are both ImageViews, so swapping them in a call compiles but binds each field to the other
   * button.
   */
  public FragmentProductScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ImageView closeButton,
      @NonNull FullPageErrorView noPermissionView, @NonNull ProductScannerOverlayView overlay,
      @NonNull ProgressBar spinner, @NonNull ImageView toggleTorchButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.closeButton = closeButton;
    this.noPermissionView = noPermissionView;
    this.overlay = overlay;
    this.spinner = spinner;
    this.toggleTorchButton = toggleTorchButton;
  }

  @NonNull
  public static FragmentProductScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets it build LayoutParams for that parent; the
    // add is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_product_scanner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // product_scanner_arrow, product_scanner_helper_text and product_scanner_view_port_overlay
      // are checked but not kept, so the layout must still contain them or bind fails.
      ImageView productScannerArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_arrow);
      if (productScannerArrow == null) {
        id = R.id.product_scanner_arrow;
        break missingId;
      }

      PreviewView productScannerCameraPreview = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_camera_preview);
      if (productScannerCameraPreview == null) {
        id = R.id.product_scanner_camera_preview;
        break missingId;
      }

      ImageView productScannerCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_close_button);
      if (productScannerCloseButton == null) {
        id = R.id.product_scanner_close_button;
        break missingId;
      }

      TextView productScannerHelperText = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_helper_text);
      if (productScannerHelperText == null) {
        id = R.id.product_scanner_helper_text;
        break missingId;
      }

      // The cast happens before the later lookups. A root of another type throws
      // ClassCastException here, ahead of any missing-ID report for the views below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      FullPageErrorView productScannerNoPermissionView = (FullPageErrorView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_no_permission_view);
      if (productScannerNoPermissionView == null) {
        id = R.id.product_scanner_no_permission_view;
        break missingId;
      }

      ProductScannerOverlayView productScannerOverlay = (ProductScannerOverlayView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_overlay);
      if (productScannerOverlay == null) {
        id = R.id.product_scanner_overlay;
        break missingId;
      }

      ProgressBar productScannerSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.product_scanner_spinner);
      if (productScannerSpinner == null) {
        id = R.id.product_scanner_spinner;
        break missingId;
      }

      ImageView productScannerToggleTorchButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_scanner_toggle_torch_button);
      if (productScannerToggleTorchButton == null) {
        id = R.id.product_scanner_toggle_torch_button;
        break missingId;
      }

      ConstraintLayout productScannerViewPortOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.product_scanner_view_port_overlay);
      if (productScannerViewPortOverlay == null) {
        id = R.id.product_scanner_view_port_overlay;
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the three views that are checked but not
      // kept are dropped here.
      return new FragmentProductScannerBinding(rootLayout,
          productScannerCameraPreview, productScannerCloseButton, productScannerNoPermissionView,
          productScannerOverlay, productScannerSpinner, productScannerToggleTorchButton);
    }
    // Reached only through a break, so id names the first ID missing in lookup order; the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public FullPageErrorView getProductScannerNoPermissionView() {
    // Accessor names restore the product_scanner_ prefix that the fields drop.
    return noPermissionView;
  }

  public ProductScannerOverlayView getProductScannerOverlay() {
    return overlay;
  }

  public ProgressBar getProductScannerSpinner() {
    return spinner;
  }

  public ImageView getProductScannerToggleTorchButton() {
    return toggleTorchButton;
  }
}
