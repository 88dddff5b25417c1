/*
 * Binds the item_guided_prompt_secondary_button layout, whose root is itself a Button, to typed
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind casts the
 * root and stores the same Button object in both rootView and buttonSecondary.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemGuidedPromptSecondaryButtonBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  /**
   * Same object as rootView, because bind passes the one cast Button for both arguments.
   */
  @NonNull
  public final Button buttonSecondary;

  public ItemGuidedPromptSecondaryButtonBinding(@NonNull final Button rootView,
      @NonNull final Button buttonSecondary) {
    this.rootView = rootView;
    this.buttonSecondary = buttonSecondary;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedPromptSecondaryButtonBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedPromptSecondaryButtonBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, so bind receives
    // the Button; attaching is done separately below.
    final View root = inflater.inflate(R.layout.item_guided_prompt_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedPromptSecondaryButtonBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final Button buttonSecondary = (Button) rootView;

    return new ItemGuidedPromptSecondaryButtonBinding((Button) rootView, buttonSecondary);
  }
}
