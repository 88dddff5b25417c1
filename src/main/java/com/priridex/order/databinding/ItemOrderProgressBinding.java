/*
 * View binding for the progress item layout, whose root LinearLayout is also its only exposed
 * view.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.order.R;

public final class ItemOrderProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  public ItemOrderProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProgress) {
    this.rootView = rootView;
    // layoutProgress is the same object as rootView, because bind passes the root for both.
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the view is added only when attachToParent is true, so a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProgressBinding bind(@NonNull View rootView) {
    // Casting null would not throw in Java, so this check stops a binding from being built with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout layoutProgress = (LinearLayout) rootView;

    return new ItemOrderProgressBinding((LinearLayout) rootView, layoutProgress);
  }
}
