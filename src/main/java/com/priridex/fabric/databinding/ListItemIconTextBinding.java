/*
 * Binds a list item that pairs a network image with a text label inside a ConstraintLayout root.
 * The inflate overloads always inflate without attaching, optionally add the view to the parent,
 * and then delegate to bind. bind resolves the icon first and the text second. The first one
 * missing is reported by resource name in a NullPointerException.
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
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

public final class ListItemIconTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final TextView text;

  /**
   * No validation here. bind is the path that guarantees both views exist.
   */
  public ListItemIconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the item root rather than parent.
    View root = inflater.inflate(R.layout.list_item_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIconTextBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only R.id.icon is reported, because it is checked first.
    missingId: {
      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemIconTextBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
