/*
 * View binding for item_drug_name, whose root view is itself the only TextView, so rootView and
 * drugNameText refer to the same object. The inflate overloads inflate without attaching, add the
 * view to the parent when asked, and then call bind, which casts the root.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ItemDrugNameBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView drugNameText;

  public ItemDrugNameBinding(@NonNull TextView rootView, @NonNull TextView drugNameText) {
    this.rootView = rootView;
    this.drugNameText = drugNameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters from the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done by addView below. With attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_drug_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugNameBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the widgets TextView used by this layout.
    TextView drugNameText = (TextView) rootView;

    return new ItemDrugNameBinding((TextView) rootView, drugNameText);
  }
}
