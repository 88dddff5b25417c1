/*
 * Inflates or wraps the item_cancel_reasons_list layout, whose root is itself the cancel-reason
 * text view. bind needs no child lookup: both fields end up referring to the same TextView.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ItemCancelReasonsListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textCancelReason;

  public ItemCancelReasonsListBinding(@NonNull TextView rootView,
      @NonNull TextView textCancelReason) {
    this.rootView = rootView;
    this.textCancelReason = textCancelReason;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the TextView root, which bind requires.
    View root = inflater.inflate(R.layout.item_cancel_reasons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonsListBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when given null, ahead of the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the reason text; the cast throws ClassCastException if the root is not
    // this TextView class.
    TextView textCancelReason = (TextView) rootView;

    return new ItemCancelReasonsListBinding((TextView) rootView, textCancelReason);
  }
}
