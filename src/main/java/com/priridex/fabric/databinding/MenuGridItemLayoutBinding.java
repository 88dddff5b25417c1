/*
 * Binds a grid menu item: a LinearLayout root with a required image and text child. inflate
 * produces the view unattached, optionally adds it to the parent, then calls bind, which resolves
 * both children in order and throws on the first one missing, naming its resource id.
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

public final class MenuGridItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order puts the image first and the root second, unlike the field order; callers must
   * match it.
   */
  public MenuGridItemLayoutBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGridItemLayoutBinding bind(@NonNull View rootView) {
    // Id of the view currently looked up, reported if it is missing
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView != null) {
      // Switched before the second lookup so that a missing text view, not the image, is the one
      // reported.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView != null) {
        return new MenuGridItemLayoutBinding(imageView, (LinearLayout) rootView, textView);
      }
    }
    // Reached when either lookup returns null; for example, with the image found but no text view,
    // id holds R.id.textView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
