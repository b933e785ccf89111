/*
 * Binds the shopping list's logged-out screen, whose root is a ScrollView. bind requires four
 * children: a helper view, a CardView, a background view and a ComposeView for the login prompt.
 * The binding keeps only the ComposeView and the root. inflate creates the tree from
 * view_shopping_list_logged_out_state and passes it to bind.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewShoppingListLoggedOutStateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ComposeView shoppingListLoggedOutStateLoginCtaView;

  public ViewShoppingListLoggedOutStateBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView shoppingListLoggedOutStateLoginCtaView) {
    this.rootView = rootView;
    this.shoppingListLoggedOutStateLoginCtaView = shoppingListLoggedOutStateLoginCtaView;
  }

  @NonNull
  public static ViewShoppingListLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflater no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shopping_list_logged_out_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListLoggedOutStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // helper_view, the card view and the blue background view are checked only for presence.
      // Removing any of them from the layout makes bind throw, even though no field refers to
      // them.
      id = R.id.helper_view;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.shopping_list_logged_out_state_card_view;
      CardView shoppingListLoggedOutStateCardView =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListLoggedOutStateCardView == null) {
        break missingId;
      }

      id = R.id.shopping_list_logged_out_state_cta_blue_background_view;
      View shoppingListLoggedOutStateCtaBlueBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListLoggedOutStateCtaBlueBackgroundView == null) {
        break missingId;
      }

      id = R.id.shopping_list_logged_out_state_login_cta_view;
      ComposeView shoppingListLoggedOutStateLoginCtaView =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListLoggedOutStateLoginCtaView == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a missing child is reported before a
      // wrong root type.
      return new ViewShoppingListLoggedOutStateBinding((ScrollView) rootView,
          shoppingListLoggedOutStateLoginCtaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  // The name the shopping list's state handler uses for the login prompt view.
  public ComposeView getComposeView() {
    return shoppingListLoggedOutStateLoginCtaView;
  }
}
