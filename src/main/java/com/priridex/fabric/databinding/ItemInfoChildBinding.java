/*
 * Binds the item_info_child layout: a LinearLayout root with a BezelImageView, a project TextView
 * and a divider view. inflate builds the tree and passes the root to bind. bind finds the three
 * children by id in that order and either returns a binding with all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemInfoChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BezelImageView amenityIcon;

  @NonNull
  public final TextView infoChildText;

  @NonNull
  public final View viewDivider;

  public ItemInfoChildBinding(@NonNull final LinearLayout rootView,
      @NonNull final BezelImageView amenityIcon, @NonNull final TextView infoChildText,
      @NonNull final View viewDivider) {
    this.rootView = rootView;
    this.amenityIcon = amenityIcon;
    this.infoChildText = infoChildText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoChildBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the return value as the LinearLayout root; parent only lends layout params
    // unless attachToParent adds the view to it.
    final View root = inflater.inflate(R.layout.item_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoChildBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Order matters for the error: if amenity_icon and view_divider are both missing, only
    // amenity_icon is named, because the first break skips the rest.
    missingId: {
      id = R.id.amenity_icon;
      final BezelImageView amenityIcon = ViewBindings.findChildViewById(rootView, id);
      if (amenityIcon == null) {
        break missingId;
      }

      id = R.id.info_child_text;
      final TextView infoChildText = ViewBindings.findChildViewById(rootView, id);
      if (infoChildText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      final View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, and throws ClassCastException
      // for any other root type.
      return new ItemInfoChildBinding((LinearLayout) rootView, amenityIcon, infoChildText,
          viewDivider);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
