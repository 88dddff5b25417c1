/*
 * Gives typed access to a layout whose root is a single TextView. The inflate overloads inflate
 * the layout detached, optionally attach it, and pass it to bind, which casts the root and builds
 * the holder, so root and textViewFreeAppointment are the same view.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.common.R;

public final class LayoutPlusFreeAppointmentBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textViewFreeAppointment;

  public LayoutPlusFreeAppointmentBinding(@NonNull TextView root,
      @NonNull TextView textViewFreeAppointment) {
    this.root = root;
    this.textViewFreeAppointment = textViewFreeAppointment;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlusFreeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusFreeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back. When attachToParent is true,
    // parent is dereferenced by addView and must be non-null.
    View root = inflater.inflate(R.layout.layout_plus_free_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusFreeAppointmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so the root serves as the named text view. A root
    // that is not a TextView fails this cast with a ClassCastException.
    TextView textViewFreeAppointment = (TextView) rootView;

    return new LayoutPlusFreeAppointmentBinding((TextView) rootView, textViewFreeAppointment);
  }
}
