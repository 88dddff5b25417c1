/*
 * Wraps the order failure layout, a LinearLayout holding a single cancel button, as a view
 * binding. Inflation always goes through bind, which throws if the button id is not found under
 * the root.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.order.R;

public final class LayoutOrderFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  public LayoutOrderFailureBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when requested. That requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_order_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderFailureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A missing cancel button breaks out of this block with id set to cancel_button, which leads
    // to the exception below.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new LayoutOrderFailureBinding((LinearLayout) rootView, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
