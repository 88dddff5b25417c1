/*
 * Wraps the item_bottom_sheet_appointment layout, whose root is a single PlusMemberView. bind
 * looks up no children: it checks the root for null and exposes the root both as rootView and as
 * text.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.common.view.PlusMemberView;
import com.priridex.fabric.R;

public final class ItemBottomSheetAppointmentBinding implements ViewBinding {
  @NonNull
  public final PlusMemberView rootView;

  @NonNull
  public final PlusMemberView text;

  public ItemBottomSheetAppointmentBinding(@NonNull PlusMemberView rootView,
      @NonNull PlusMemberView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public PlusMemberView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetAppointmentBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds in Java, so this
    // check keeps the @NonNull fields from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the root; a root that is not a PlusMemberView throws
    // ClassCastException.
    PlusMemberView text = (PlusMemberView) rootView;

    return new ItemBottomSheetAppointmentBinding((PlusMemberView) rootView, text);
  }
}
