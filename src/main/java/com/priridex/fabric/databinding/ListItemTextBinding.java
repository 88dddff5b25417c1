/*
 * Binds the list_item_text layout: a ConstraintLayout root holding one TextView found by id.
 * inflate creates the layout and calls bind, which either returns both references or throws an
 * exception naming the absent id. The text field is the platform android.widget.TextView, not the
 * app's own TextView widget used by the other bindings here.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ListItemTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public ListItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // The block ends in a return, so the throw below runs only after a break, with id still set to
    // R.id.text.
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ListItemTextBinding((ConstraintLayout) rootView, text);
    }
    // For example, a layout without the text child produces a message ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
