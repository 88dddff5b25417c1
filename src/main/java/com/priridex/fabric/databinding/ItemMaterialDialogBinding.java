/*
 * Holds direct references to the two text views of the item_material_dialog layout, whose root is
 * a RelativeLayout. Callers get an instance either by inflating the layout through inflate or by
 * passing an existing root to bind. Both paths end in bind, which checks that each required child
 * is present.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemMaterialDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView centerLocalityName;

  @NonNull
  public final TextView enterpriseDistance;

  public ItemMaterialDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerLocalityName, @NonNull TextView enterpriseDistance) {
    this.rootView = rootView;
    this.centerLocalityName = centerLocalityName;
    this.enterpriseDistance = enterpriseDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the view is then added explicitly, and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_material_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so leaving the block names the first view that was not
    // found; for example, a missing enterprise_distance yields its resource name in the exception.
    missingId: {
      id = R.id.center_locality_name;
      TextView centerLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (centerLocalityName == null) {
        break missingId;
      }

      id = R.id.enterprise_distance;
      TextView enterpriseDistance = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDistance == null) {
        break missingId;
      }

      return new ItemMaterialDialogBinding((RelativeLayout) rootView, centerLocalityName,
          enterpriseDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
