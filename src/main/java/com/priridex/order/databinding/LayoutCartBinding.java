/*
 * Gives typed access to a cart layout whose RelativeLayout root holds an image and two texts.
 * Callers either inflate it, optionally into a parent, or bind an existing view. Both paths end in
 * bind, which finds cart_image, count_text and view_cart_text in that order and builds the holder
 * only when all three exist.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class LayoutCartBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the given view to RelativeLayout, so the layout
   * root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView viewCartText;

  public LayoutCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cartImage,
      @NonNull TextView countText, @NonNull TextView viewCartText) {
    this.rootView = rootView;
    this.cartImage = cartImage;
    this.countText = countText;
    this.viewCartText = viewCartText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand: false goes to the inflater so that bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      // Any null lookup jumps to the error path, and id keeps the failing value, for example
      // cart_image when the image is absent.
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_cart_text;
      TextView viewCartText = ViewBindings.findChildViewById(rootView, id);
      if (viewCartText == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, image, count text, then view-cart text.
      return new LayoutCartBinding((RelativeLayout) rootView, cartImage, countText, viewCartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
