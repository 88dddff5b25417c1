/*
 * Binds the item_insurances layout, a LinearLayout root with one project TextView. inflate builds
 * the tree and hands the root to bind. bind finds tv_insurances by id and returns a binding, or
 * throws a NullPointerException naming tv_insurances when that view is absent.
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

public final class ItemInsurancesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInsurances;

  public ItemInsurancesBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvInsurances) {
    this.rootView = rootView;
    this.tvInsurances = tvInsurances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes the inflater return the LinearLayout itself, so the cast in bind sees the layout
    // root.
    final View root = inflater.inflate(R.layout.item_insurances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancesBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // With a single lookup, the only id a failure can report is tv_insurances.
    missingId: {
      id = R.id.tv_insurances;
      final TextView tvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurances == null) {
        break missingId;
      }

      return new ItemInsurancesBinding((LinearLayout) rootView, tvInsurances);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
