/*
 * Binds the quantity layout's add button, subtract button and count label to typed fields, so
 * callers need no lookups of their own. The layout is inflated straight into a parent the caller
 * supplies. That parent then becomes the root, so inflate and bind both end in one lookup pass
 * over the parent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class QuantityViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton buttonAdder;

  @NonNull
  public final ImageButton buttonSubtractor;

  @NonNull
  public final TextView itemCount;

  public QuantityViewBinding(@NonNull View rootView, @NonNull ImageButton buttonAdder,
      @NonNull ImageButton buttonSubtractor, @NonNull TextView itemCount) {
    this.rootView = rootView;
    this.buttonAdder = buttonAdder;
    this.buttonSubtractor = buttonSubtractor;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly to it and it is then
    // kept as the root. A null parent fails with a plain NullPointerException before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.quantity_view, parent);
    return bind(parent);
  }

  @NonNull
  public static QuantityViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if button_subtractor
    // is absent, id holds that id and item_count is never checked.
    missingId: {
      id = R.id.button_adder;
      ImageButton buttonAdder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdder == null) {
        break missingId;
      }

      id = R.id.button_subtractor;
      ImageButton buttonSubtractor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtractor == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      return new QuantityViewBinding(rootView, buttonAdder, buttonSubtractor, itemCount);
    }
    // Turns the numeric id into its resource name, in the form package:id/button_subtractor, so
    // the error names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
