/*
 * View binding for layout_context_switcher, whose root is itself a RadioGroup with no children
 * looked up. Binding therefore only checks the root for null and casts it. inflate inflates
 * detached and attaches by hand when asked.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.configurable.fields.R;

public final class LayoutContextSwitcherBinding implements ViewBinding {
  @NonNull
  public final RadioGroup root;

  public LayoutContextSwitcherBinding(@NonNull RadioGroup root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final RadioGroup getRoot() {
    return root;
  }

  @NonNull
  public static LayoutContextSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is not attached here, so inflate returns the
    // root itself.
    View root = inflater.inflate(R.layout.layout_context_switcher, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextSwitcherBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null view is rejected here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RadioGroup.
    return new LayoutContextSwitcherBinding((RadioGroup) rootView);
  }
}
