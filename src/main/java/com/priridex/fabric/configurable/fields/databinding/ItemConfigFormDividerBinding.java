/*
 * Wraps the root view of the item_config_form_divider layout, which has no child views with ids,
 * in a view binding. Both inflate paths build the view with the given inflater and end in bind,
 * which checks for null and stores the root.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.configurable.fields.R;

public final class ItemConfigFormDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemConfigFormDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigFormDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigFormDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the root is then
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_config_form_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigFormDividerBinding bind(@NonNull View rootView) {
    // A null root fails at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConfigFormDividerBinding(rootView);
  }
}
