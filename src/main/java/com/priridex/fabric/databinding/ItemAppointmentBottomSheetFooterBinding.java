/*
 * Binds item_appointment_bottom_sheet_footer, whose whole tree is a single Button. That Button is
 * exposed both as rootView and as text, so bind needs no id lookups and fails only on a null root
 * or a wrong root type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

/** @noinspection ALL*/
public final class ItemAppointmentBottomSheetFooterBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  /**
   * Same object as rootView. Changing its text changes the root button.
   */
  @NonNull
  public final Button text;

  public ItemAppointmentBottomSheetFooterBinding(@NonNull Button rootView, @NonNull Button text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBottomSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBottomSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated Button is added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_appointment_bottom_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBottomSheetFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button text = (Button) rootView;

    return new ItemAppointmentBottomSheetFooterBinding((Button) rootView, text);
  }
}
