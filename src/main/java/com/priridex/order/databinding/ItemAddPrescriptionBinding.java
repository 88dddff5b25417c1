/*
 * Wraps a layout whose root is itself the only bound view, a TextView. inflate creates it and
 * passes it to bind, which does no child lookups and just checks for null and casts.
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

public final class ItemAddPrescriptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAddPrescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPrescriptionBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked. A root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddPrescriptionBinding((TextView) rootView);
  }
}
