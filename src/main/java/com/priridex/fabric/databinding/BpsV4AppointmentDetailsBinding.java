/*
 * Abstract binding for the appointment details layout. It holds ten views as final fields and one
 * bindable AppointmentDetailsView model whose getters fill them. Callers get an instance through
 * the static inflate or bind methods, which resolve R.layout.bps_v4_appointment_details through
 * ViewDataBinding, falling back to the default component. They then pass a model to
 * setAppointmentDetailsView, which the subclass turns into a scheduled rebind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.AppointmentDetailsView;

public abstract class BpsV4AppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appointmentDetailsContainer;

  @NonNull
  public final TextView changeTime;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final TextView layoutFollowup;

  @NonNull
  public final TextView priridexPromiseFooter;

  @NonNull
  public final TextView priridexPromiseHeader;

  @NonNull
  public final TextView tvAppointmentDateTime;

  @NonNull
  public final TextView tvAppointmentHeader;

  @NonNull
  public final TextView tvCountDownTime;

  /**
   * Null until a model is set. The subclass reads it only in executeBindings, where a null model
   * leaves every text null and hides every view whose visibility it sets.
   */
  @Bindable
  public AppointmentDetailsView mAppointmentDetailsView;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, so reordering
   * them here must be matched there.
   */
  public BpsV4AppointmentDetailsBinding(Object _bindingComponent, View _root,
      ConstraintLayout appointmentDetailsContainer, TextView changeTime,
      View dividerVertical, AppCompatImageView imgHeaderIcon, TextView layoutFollowup,
      TextView priridexPromiseFooter, TextView priridexPromiseHeader, TextView tvAppointmentDateTime,
      TextView tvAppointmentHeader, TextView tvCountDownTime) {
    // Zero observable local fields means edits inside the model are not watched. They reach the
    // views only when setAppointmentDetailsView is called again or the binding is invalidated.
    super(_bindingComponent, _root, 0);
    this.appointmentDetailsContainer = appointmentDetailsContainer;
    this.changeTime = changeTime;
    this.dividerVertical = dividerVertical;
    this.imgHeaderIcon = imgHeaderIcon;
    this.layoutFollowup = layoutFollowup;
    this.priridexPromiseFooter = priridexPromiseFooter;
    this.priridexPromiseHeader = priridexPromiseHeader;
    this.tvAppointmentDateTime = tvAppointmentDateTime;
    this.tvAppointmentHeader = tvAppointmentHeader;
    this.tvCountDownTime = tvCountDownTime;
  }

  /**
   * The subclass stores the model and requests a rebind; it does not update the views on the spot.
   */
  public abstract void setAppointmentDetailsView(@Nullable AppointmentDetailsView appointmentDetailsView);

  /**
   * Returns the last model passed in, possibly null, without running any binding.
   */
  @Nullable
  public final AppointmentDetailsView getAppointmentDetailsView() {
    return mAppointmentDetailsView;
  }

  @NonNull
  public static BpsV4AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here; they differ only in parent, attach flag and
    // component.
    return ViewDataBinding.<BpsV4AppointmentDetailsBinding>inflateInternal(inflater, R.layout.bps_v4_appointment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<BpsV4AppointmentDetailsBinding>inflateInternal(inflater, R.layout.bps_v4_appointment_details, null, false, component);
  }

  public static BpsV4AppointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4AppointmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bps_v4_appointment_details layout.
    return (BpsV4AppointmentDetailsBinding)bind(component, view, R.layout.bps_v4_appointment_details);
  }
}
