/*
 * Base type for the binding of confirm_appointment_section: it holds the confirm button, a
 * guideline, the total amount text and the bindable viewModel. The static inflate and bind methods
 * go through ViewDataBinding for this layout id and fall back to the default component when none
 * is given. A subclass supplies setViewModel and the work of updating the views.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel;

public abstract class ConfirmAppointmentSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it and may return null.
   */
  @Bindable
  public ConfirmAppointmentSectionViewModel viewModel;

  public ConfirmAppointmentSectionBinding(Object _bindingComponent, View _root,
      Button buttonConfirm, Guideline guideline50, TextView tvTotalAmount) {
    // The 1 is the number of local observable slots ViewDataBinding keeps for this binding. It
    // matches the single LiveData the subclass registers at index 0.
    super(_bindingComponent, _root, 1);
    this.buttonConfirm = buttonConfirm;
    this.guideline50 = guideline50;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setViewModel(@Nullable ConfirmAppointmentSectionViewModel viewModel);

  @Nullable
  public final ConfirmAppointmentSectionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ConfirmAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.confirm_appointment_section and returns the binding made
    // for it. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ConfirmAppointmentSectionBinding>inflateInternal(inflater, R.layout.confirm_appointment_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ConfirmAppointmentSectionBinding>inflateInternal(inflater, R.layout.confirm_appointment_section, null, false, component);
  }

  public static ConfirmAppointmentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmAppointmentSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout, and casts whatever ViewDataBinding.bind
    // returns for that layout id.
    return (ConfirmAppointmentSectionBinding) ViewDataBinding.bind(component, view, R.layout.confirm_appointment_section);
  }
}
