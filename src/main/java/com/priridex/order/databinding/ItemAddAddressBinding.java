/*
 * Holds the single add-address button of its layout. inflate creates the root detached, adds it to
 * the parent only when asked, and passes it to bind. bind looks up the button by id and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ItemAddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addAddressButton;

  public ItemAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button addAddressButton) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_address_button;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemAddAddressBinding((LinearLayout) rootView, addAddressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
