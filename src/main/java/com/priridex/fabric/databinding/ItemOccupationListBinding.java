/*
 * Wraps the item_occupation_list layout, whose root is itself the only TextView, so bind does no
 * child lookups and rootView and txtOccupation are the same object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOccupationListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtOccupation;

  public ItemOccupationListBinding(@NonNull TextView rootView, @NonNull TextView txtOccupation) {
    this.rootView = rootView;
    this.txtOccupation = txtOccupation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done here by addView.
    View root = inflater.inflate(R.layout.item_occupation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupationListBinding bind(@NonNull View rootView) {
    // A null argument is the only failure bind checks for; a root of any other type fails at the
    // cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtOccupation = (TextView) rootView;

    return new ItemOccupationListBinding((TextView) rootView, txtOccupation);
  }
}
