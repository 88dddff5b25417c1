/*
 * Inflates or wraps the item_bulk_upload layout and exposes its root and three child views as
 * typed final fields. Either inflate overload builds the view tree, optionally attaches it, and
 * hands the root to bind. bind looks up each child by id and returns a complete holder, or throws
 * for the first child it cannot find, so no holder ever carries a null view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.SquareFrameLayout;

public final class ItemBulkUploadBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout container;

  @NonNull
  public final ImageView highlight;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView txtPosition;

  public ItemBulkUploadBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout container, @NonNull ImageView highlight,
      @NonNull ImageView imagePreview, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.container = container;
    this.highlight = highlight;
    this.imagePreview = imagePreview;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and the add
    // happens on the next line. attachToParent true therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bulk_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkUploadBinding bind(@NonNull View rootView) {
    // The root itself is the container, so rootView and container end up as the same view. The
    // cast throws ClassCastException if the layout root is not a SquareFrameLayout.
    SquareFrameLayout container = (SquareFrameLayout) rootView;

    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the first child not
    // found, and that id becomes the resource name in the error message.
    missingId: {
      id = R.id.highlight;
      ImageView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ItemBulkUploadBinding((SquareFrameLayout) rootView, container, highlight,
          imagePreview, txtPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
