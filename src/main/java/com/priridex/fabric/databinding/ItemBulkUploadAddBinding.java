/*
 * Binds the item_bulk_upload_add layout: a SquareFrameLayout root that is also exposed as
 * container, holding an app TextView found by ID. inflate expands the layout, attaches it only on
 * request, and passes the root to bind. bind throws with the resource name if the text view is
 * absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.SquareFrameLayout;

public final class ItemBulkUploadAddBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  /**
   * Same instance as rootView; bind fills both fields from a single cast of the root.
   */
  @NonNull
  public final SquareFrameLayout container;

  @NonNull
  public final TextView txtAdd;

  public ItemBulkUploadAddBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout container, @NonNull TextView txtAdd) {
    this.rootView = rootView;
    this.container = container;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulkUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.item_bulk_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkUploadAddBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before the
      // txt_add lookup runs.
      SquareFrameLayout container = (SquareFrameLayout) rootView;

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      return new ItemBulkUploadAddBinding((SquareFrameLayout) rootView, container, txtAdd);
    }
    // Only the txt_add lookup can break out of the block, so this message always names txt_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
