/*
 * Gives typed access to the upgrade screen layout, whose root must be a RelativeLayout holding one
 * required button. Both inflate overloads end in bind, which looks the button up by id and either
 * returns a binding holding the root and the button or throws an exception naming the missing id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.order.R;

public final class ActivityOrderUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonUpgrade;

  public ActivityOrderUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonUpgrade) {
    this.rootView = rootView;
    this.buttonUpgrade = buttonUpgrade;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards so that root stays the
    // layout's own top view. Inflating with attach set to true would return the parent, and bind
    // would then cast and search the wrong view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUpgradeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root class throws
      // ClassCastException.
      return new ActivityOrderUpgradeBinding((RelativeLayout) rootView, buttonUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
