/*
 * Declares typed references to the views of the appointment_details_card layout, plus factories
 * that inflate or bind that layout through ViewDataBinding with the default binding component. One
 * field is itself a LayoutContextualBannerV2Binding rather than a view. Every field is final and
 * assigned once in the constructor, and the class declares no bindable variable or setter.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding;

public abstract class AppointmentDetailsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeTime;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  /**
   * Typed as a binding object, not a view, so the banner's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutContextualBannerV2Binding layoutContextualBanner;

  @NonNull
  public final TextView layoutFollowup;

  @NonNull
  public final TextView priridexPromiseFooter;

  @NonNull
  public final TextView priridexPromiseHeader;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentHeader;

  @NonNull
  public final TextView tvCancellationMessage;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvCountDownTime;

  public AppointmentDetailsCardBinding(Object _bindingComponent, View _root,
      TextView changeTime, View divider, View dividerVertical,
      LayoutContextualBannerV2Binding layoutContextualBanner, TextView layoutFollowup,
      TextView priridexPromiseFooter, TextView priridexPromiseHeader, TextView tvAppointmentDate,
      TextView tvAppointmentHeader, TextView tvCancellationMessage, TextView tvClinicAddress,
      TextView tvCountDownTime) {
    // The 1 sets the size of the base class's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.changeTime = changeTime;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.layoutContextualBanner = layoutContextualBanner;
    this.layoutFollowup = layoutFollowup;
    this.priridexPromiseFooter = priridexPromiseFooter;
    this.priridexPromiseHeader = priridexPromiseHeader;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentHeader = tvAppointmentHeader;
    this.tvCancellationMessage = tvCancellationMessage;
    this.tvClinicAddress = tvClinicAddress;
    this.tvCountDownTime = tvCountDownTime;
  }

  @NonNull
  public static AppointmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppointmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with the same layout id. The overloads differ
    // only in parent, attach flag and component.
    return ViewDataBinding.<AppointmentDetailsCardBinding>inflateInternal(inflater, R.layout.appointment_details_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppointmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentDetailsCardBinding>inflateInternal(inflater, R.layout.appointment_details_card, null, false, component);
  }

  public static AppointmentDetailsCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from appointment_details_card instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentDetailsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentDetailsCardBinding)ViewDataBinding.bind(component, view, R.layout.appointment_details_card);
  }
}
