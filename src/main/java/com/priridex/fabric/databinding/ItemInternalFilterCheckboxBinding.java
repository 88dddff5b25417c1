/*
 * Binds the item_internal_filter_checkbox layout, whose root is the CheckBox itself. inflate
 * creates it and bind casts the root, with no child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemInternalFilterCheckboxBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  public ItemInternalFilterCheckboxBinding(@NonNull final CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalFilterCheckboxBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalFilterCheckboxBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false returns the CheckBox rather than parent, which the cast in bind depends on.
    final View root = inflater.inflate(R.layout.item_internal_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalFilterCheckboxBinding bind(@NonNull final View rootView) {
    // Without this check, casting null would succeed and store a null root; a non-null view of
    // another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInternalFilterCheckboxBinding((CheckBox) rootView);
  }
}
