/*
 * Binds the support-header list item: a LinearLayout root holding one header text view. That view
 * is the app's own TextView widget class, not the platform one. Inflation always goes through
 * bind. bind throws a NullPointerException that names tv_support_header if the child cannot be
 * found.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemConsultSupportHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSupportHeader;

  public ListItemConsultSupportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSupportHeader) {
    this.rootView = rootView;
    this.tvSupportHeader = tvSupportHeader;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsultSupportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsultSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, reaches bind. Attaching is then done by
    // addView only when asked.
    View root = inflater.inflate(R.layout.list_item_consult_support_header, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsultSupportHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child skip the return and fall through to the error path
    // with its id kept in id.
    missingId: {
      id = R.id.tv_support_header;
      TextView tvSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHeader == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the item's root is a LinearLayout.
      return new ListItemConsultSupportHeaderBinding((LinearLayout) rootView, tvSupportHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
