/*
 * Binds the place order layout, whose root is a MultiStateView, and exposes its title and
 * description TextViews. bind looks the two texts up by id, stopping at the first one missing, and
 * stores the root twice, as rootView and as multiStateView.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView titleText;

  public ActivityPlaceOrderBinding(@NonNull MultiStateView rootView,
      @NonNull TextView descriptionText, @NonNull MultiStateView multiStateView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.multiStateView = multiStateView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the multi-state view, so this field and
      // rootView are the same object and it cannot be reported missing.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // If description_text was found but title_text is not, id now holds R.id.title_text, which
      // names that view in the thrown message.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityPlaceOrderBinding((MultiStateView) rootView, descriptionText,
          multiStateView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
