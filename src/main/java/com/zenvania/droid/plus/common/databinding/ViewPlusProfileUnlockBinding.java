/*
 * Binds the view_plus_profile_unlock layout, a ConstraintLayout with an info image, an unlock
 * button and a free-appointment label. bind looks up the three children in order and reuses the
 * root as layoutProfileUnlock. It throws with the resource name of the first child it cannot find.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusProfileUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCashBackInfo;

  @NonNull
  public final Button btnUnlock;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutProfileUnlock;

  @NonNull
  public final TextView tvFreeAppointment;

  public ViewPlusProfileUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCashBackInfo, @NonNull Button btnUnlock,
      @NonNull ConstraintLayout layoutProfileUnlock, @NonNull TextView tvFreeAppointment) {
    this.rootView = rootView;
    this.btnCashBackInfo = btnCashBackInfo;
    this.btnUnlock = btnUnlock;
    this.layoutProfileUnlock = layoutProfileUnlock;
    this.tvFreeAppointment = tvFreeAppointment;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusProfileUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusProfileUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then adds it to parent only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plus_profile_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusProfileUnlockBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the child that was not
      // found.
      id = R.id.btn_cash_back_info;
      ImageView btnCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCashBackInfo == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; this step cannot trigger a
      // break, and it fails only through the cast if the root is not a ConstraintLayout.
      ConstraintLayout layoutProfileUnlock = (ConstraintLayout) rootView;

      id = R.id.tv_free_appointment;
      // For example, if the info image and the button exist but the label does not, the message
      // names tv_free_appointment.
      TextView tvFreeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAppointment == null) {
        break missingId;
      }

      return new ViewPlusProfileUnlockBinding((ConstraintLayout) rootView, btnCashBackInfo,
          btnUnlock, layoutProfileUnlock, tvFreeAppointment);
    }
    // Only reachable through a break; resolves the saved id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
