/*
 * Wraps the help menu item layout, whose root LinearLayout is the only view exposed. inflate
 * creates it unattached, optionally adds it to the parent, and bind wraps the root without any
 * child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class MenuItemHelpViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpItem;

  public MenuItemHelpViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpItem) {
    this.rootView = rootView;
    this.helpItem = helpItem;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHelpViewBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a message naming the parameter instead of producing
    // a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as helpItem; a root of any other type throws ClassCastException.
    LinearLayout helpItem = (LinearLayout) rootView;

    return new MenuItemHelpViewBinding(helpItem, helpItem);
  }
}
