/*
 * Wraps a chip_see_all layout whose root view is a TextView and gives a typed handle to it;
 * inflate builds the view from the layout, then passes it to bind, which checks for null and does
 * the cast.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.profile.feedback.R;

public final class ChipSeeAllBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ChipSeeAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is done explicitly below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chip_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipSeeAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipSeeAllBinding((TextView) rootView);
  }
}
