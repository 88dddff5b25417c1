/*
 * Wraps the layout_linear_layout layout, where the root view is the only bound view. inflate
 * creates the tree without attaching it, adds it to the parent on request, and bind casts the root
 * to LinearLayout. rootView and mainContainer therefore hold one object.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.book.R;

public final class LayoutLinearLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  public LayoutLinearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.mainContainer = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout parameters from parent; calling addView
    // afterwards means a null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // The same view fills both fields, so mainContainer is just another name for rootView.
    return new LayoutLinearLayoutBinding((LinearLayout) rootView, linearLayout
    );
  }
}
