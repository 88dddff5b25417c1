/*
 * Wraps a chip_context layout whose root view is a Chip and gives a typed handle to it; inflate
 * builds the view from the layout, then passes it to bind, which checks for null and does the
 * cast.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.priridex.profile.feedback.R;

public final class ChipContextBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChipContextBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is done explicitly below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chip_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipContextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipContextBinding((Chip) rootView);
  }
}
