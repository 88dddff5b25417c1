/*
 * Binds the item_search_list_header layout, a ConstraintLayout root holding an info ImageView and
 * a header TextView. inflate creates the tree detached, optionally attaches it, then calls bind.
 * bind finds the two children by ID inside a labeled block; if either is missing it exits the
 * block and throws with that view's resource name, otherwise it returns the binding with the root
 * cast to ConstraintLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemSearchListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final TextView textViewListHeader;

  /**
   * The root comes last in this constructor, unlike the other bindings, so calls must keep that
   * order.
   */
  public ItemSearchListHeaderBinding(@NonNull ImageView imageViewInfo,
      @NonNull TextView textViewListHeader, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageViewInfo = imageViewInfo;
    this.textViewListHeader = textViewListHeader;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the ConstraintLayout itself is returned for bind to cast.
    View root = inflater.inflate(R.layout.item_search_list_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the throw after the block can name the view that was not
      // found.
      id = R.id.image_view_info;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_list_header;
      TextView textViewListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewListHeader == null) {
        break missingId;
      }

      // Arguments follow this class's own order, children first and root last.
      return new ItemSearchListHeaderBinding(imageViewInfo, textViewListHeader,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break; the first missing ID, image_view_info before
    // text_view_list_header, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
