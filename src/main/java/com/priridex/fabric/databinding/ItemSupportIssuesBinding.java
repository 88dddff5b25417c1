/*
 * Binds the item_support_issues layout: a RelativeLayout root with an arrow image and an issue
 * label of the app's own TextView type. bind looks up the two children by id. It also exposes the
 * root a second time as supportItemRl, taken by cast rather than by lookup.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemSupportIssuesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView issueName;

  @NonNull
  public final RelativeLayout supportItemRl;

  /**
   * supportItemRl is passed separately from rootView, but bind hands the same object to both.
   */
  public ItemSupportIssuesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowNext,
      @NonNull TextView issueName, @NonNull RelativeLayout supportItemRl) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.issueName = issueName;
    this.supportItemRl = supportItemRl;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching follows when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_support_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportIssuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // arrow_next is checked before issue_name, so if both are missing, the exception names
    // arrow_next.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.issue_name;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      // No lookup is made: supportItemRl is the root cast to RelativeLayout, so it can never be
      // reported as a missing view.
      RelativeLayout supportItemRl = (RelativeLayout) rootView;

      // Both the rootView argument and supportItemRl refer to the same RelativeLayout.
      return new ItemSupportIssuesBinding((RelativeLayout) rootView, arrowNext, issueName,
          supportItemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
