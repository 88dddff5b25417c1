/*
 * Declares the data-binding class for the appointment details layout. It extends ViewDataBinding
 * and holds a fragment container, a progress bar, and nested bindings for two included layouts,
 * one for errors and one for no internet. It also holds a bindable AppointmentDetailsViewModel
 * variable. The class is abstract, so instances come from the inflate and bind factories, which
 * pass the layout id to ViewDataBinding and cast the result. A concrete subclass supplies the
 * view-model setter.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentDetailsViewModel;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.payments.databinding.PaymentErrorScreenLayoutBinding;

public abstract class ActivityAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PaymentErrorScreenLayoutBinding layoutAppointmentDetailsError;

  @NonNull
  public final LayoutNoInternetBinding layoutAppointmentDetailsNoInternet;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Backing field for the layout variable; it is null until assigned, and getAppointmentDetails
   * returns it unchanged.
   */
  @Bindable
  public AppointmentDetailsViewModel mAppointmentDetails;

  public ActivityAppointmentDetailsBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer,
      PaymentErrorScreenLayoutBinding layoutAppointmentDetailsError,
      LayoutNoInternetBinding layoutAppointmentDetailsNoInternet, MaterialProgressBar progressBar) {
    super(_bindingComponent, _root, 4);
    this.fragmentContainer = fragmentContainer;
    this.layoutAppointmentDetailsError = layoutAppointmentDetailsError;
    this.layoutAppointmentDetailsNoInternet = layoutAppointmentDetailsNoInternet;
    this.progressBar = progressBar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied.
   */
  public abstract void setAppointmentDetails(
      @Nullable AppointmentDetailsViewModel appointmentDetails);

  @Nullable
  public final AppointmentDetailsViewModel getAppointmentDetails() {
    return mAppointmentDetails;
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached; here
    // ViewDataBinding.inflateInternal handles attaching, rather than a manual addView.
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, root, attachToRoot, component);
  }

  public static ActivityAppointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; the cast relies on the
    // binding created for that layout being of this class.
    return (ActivityAppointmentDetailsBinding)bind(component, view, R.layout.activity_appointment_details);
  }
}
