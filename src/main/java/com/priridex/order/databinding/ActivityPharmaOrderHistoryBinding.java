/*
 * Wraps the pharma order history layout: a LinearLayout root holding one FrameLayout,
 * order_history_container, which is looked up by id and exposed as a field for content to be
 * placed into.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ActivityPharmaOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout orderHistoryContainer;

  /**
   * The container comes first and the root second, the reverse of the field order; bind passes
   * them in this order.
   */
  public ActivityPharmaOrderHistoryBinding(@NonNull FrameLayout orderHistoryContainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.orderHistoryContainer = orderHistoryContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the layout root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pharma_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmaOrderHistoryBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the container is missing, the break leaves its id
    // for the resource name in the exception message.
    int id;
    missingId: {
      id = R.id.order_history_container;
      FrameLayout orderHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryContainer == null) {
        break missingId;
      }

      return new ActivityPharmaOrderHistoryBinding(orderHistoryContainer, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
