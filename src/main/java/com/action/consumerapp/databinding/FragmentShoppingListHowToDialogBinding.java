/*
 * Binds the how-to dialog layout. inflate creates the view tree and hands it to bind, which
 * requires eleven ids in order and throws a NullPointerException naming the first one absent.
 * Seven of those views become fields. The barrier, both separators and the title are only checked
 * for presence. The root cast comes after every lookup, so a missing view is reported before a
 * root of the wrong type.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.action.consumerapp.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentShoppingListHowToDialogBinding implements ViewBinding {
  /**
   * bind assigns this after calling the constructor, so getRoot returns null on an instance built
   * directly.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView howToAnimation;

  @NonNull
  public final TextView animationsDisabled;

  /**
   * A ConstraintLayout Group has no children of its own. It applies visibility changes to every
   * view it references.
   */
  @NonNull
  public final Group animationsOn;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  /**
   * All three step parameters are TextView, like animationsDisabled. Swapping any of them still
   * compiles and binds the wrong view to a field.
   */
  public FragmentShoppingListHowToDialogBinding(
      @NonNull LottieAnimationView howToAnimation, @NonNull TextView animationsDisabled,
      @NonNull Group animationsOn, @NonNull Button dismissButton, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3) {
    this.howToAnimation = howToAnimation;
    this.animationsDisabled = animationsDisabled;
    this.animationsOn = animationsOn;
    this.dismissButton = dismissButton;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @NonNull
  public static FragmentShoppingListHowToDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListHowToDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_shopping_list_how_to_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListHowToDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.how_to_animation;
      LottieAnimationView howToAnimation = ViewBindings.findChildViewById(rootView, id);
      if (howToAnimation == null) {
        break missingId;
      }

      id = R.id.how_to_animations_disabled;
      TextView animationsDisabled = ViewBindings.findChildViewById(rootView, id);
      if (animationsDisabled == null) {
        break missingId;
      }

      id = R.id.how_to_animations_on;
      Group animationsOn = ViewBindings.findChildViewById(rootView, id);
      if (animationsOn == null) {
        break missingId;
      }

      id = R.id.how_to_dismiss;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.how_to_instructions;
      // The Barrier is a ConstraintLayout helper whose position follows the views it references.
      // bind requires it here but does not store it.
      Barrier instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.how_to_instructions_step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.how_to_instructions_step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.how_to_instructions_step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.how_to_separator_1;
      View howToSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (howToSeparator1 == null) {
        break missingId;
      }

      id = R.id.how_to_separator_2;
      View howToSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (howToSeparator2 == null) {
        break missingId;
      }

      id = R.id.how_to_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException only when every view is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      FragmentShoppingListHowToDialogBinding binding = new FragmentShoppingListHowToDialogBinding(
          howToAnimation, animationsDisabled, animationsOn, dismissButton, step1, step2, step3);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // id still holds the lookup that failed. If only how_to_title is missing, every earlier lookup
    // has passed and the message ends in id/how_to_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getHowToAnimationsDisabled() {
    return animationsDisabled;
  }

  /**
   * Returns the Group itself, so a visibility set through it affects all the views it references.
   */
  public Group getHowToAnimationsOn() {
    return animationsOn;
  }

  public TextView getHowToInstructionsStep1() {
    return step1;
  }

  public TextView getHowToInstructionsStep2() {
    return step2;
  }

  /**
   * These getters cover five of the seven fields. howToAnimation and dismissButton are reached
   * only through their public fields.
   */
  public TextView getHowToInstructionsStep3() {
    return step3;
  }
}
