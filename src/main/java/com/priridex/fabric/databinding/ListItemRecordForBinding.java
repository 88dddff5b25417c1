/*
 * Binds the list_item_record_for layout, a LinearLayout root holding an ImageView and a TextView
 * child. inflate loads the layout and calls bind, which finds both children by id or throws an
 * exception naming the first one absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemRecordForBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemSelector;

  @NonNull
  public final TextView textview;

  /**
   * Takes itemSelector before rootView, unlike the field order. bind passes arguments in this
   * order; here the three distinct types make a swapped call fail to compile.
   */
  public ListItemRecordForBinding(@NonNull ImageView itemSelector, @NonNull LinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.itemSelector = itemSelector;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_record_for, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecordForBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_selector;
      ImageView itemSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelector == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed.
      return new ListItemRecordForBinding(itemSelector, (LinearLayout) rootView, textview);
    }
    // Reached only through a break. For example, a layout lacking R.id.textview produces a message
    // ending in id/textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
