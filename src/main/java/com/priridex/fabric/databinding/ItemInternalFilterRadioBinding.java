/*
 * Binds the item_internal_filter_radio layout, whose root is a project ToggleRadioButton. inflate
 * creates the view and bind casts it, with no child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.ToggleRadioButton;

public final class ItemInternalFilterRadioBinding implements ViewBinding {
  @NonNull
  public final ToggleRadioButton rootView;

  public ItemInternalFilterRadioBinding(@NonNull final ToggleRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalFilterRadioBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalFilterRadioBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes the inflater return the ToggleRadioButton itself rather than parent, as the cast
    // in bind needs.
    final View root = inflater.inflate(R.layout.item_internal_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalFilterRadioBinding bind(@NonNull final View rootView) {
    // The explicit null check matters because casting null would otherwise succeed and store a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemInternalFilterRadioBinding((ToggleRadioButton) rootView);
  }
}
