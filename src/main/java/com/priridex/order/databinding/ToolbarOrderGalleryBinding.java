/*
 * Wraps the toolbar_order_gallery layout, exposing its toolbar and remove label under a
 * FrameLayout root. Both inflate overloads build the view detached and attach it only on request.
 * bind resolves the two children by id and fails with the resource name of the first one that is
 * absent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.order.R;

public final class ToolbarOrderGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar orderGalleryToolbar;

  @NonNull
  public final TextView removeText;

  public ToolbarOrderGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar orderGalleryToolbar, @NonNull TextView removeText) {
    this.rootView = rootView;
    this.orderGalleryToolbar = orderGalleryToolbar;
    this.removeText = removeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false keeps its layout parameters for the new root without attaching
    // it twice when attachToParent later adds it.
    View root = inflater.inflate(R.layout.toolbar_order_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrderGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If order_gallery_toolbar is missing, the remove_text lookup never runs, so fixing one
    // missing id may reveal the next.
    missingId: {
      id = R.id.order_gallery_toolbar;
      Toolbar orderGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderGalleryToolbar == null) {
        break missingId;
      }

      id = R.id.remove_text;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ToolbarOrderGalleryBinding((FrameLayout) rootView, orderGalleryToolbar,
          removeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
