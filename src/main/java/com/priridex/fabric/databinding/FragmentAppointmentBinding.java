/*
 * Declares the data binding class for the fragment_appointment layout: final references to its
 * views plus one bindable WhatsAppConsentViewModel variable. The class is abstract, so a concrete
 * subclass supplies setWhatsAppConsentViewModel, and the static methods here return that subclass
 * through library calls. The inflate overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with the layout id. The bind overloads follow the same pattern through ViewDataBinding.bind.
 * Unlike the plain view bindings, no lookups or missing-view checks happen in this class; that
 * work is left to the library.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.common.view.PlusBookingFlowView;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.ui.CircularImageView;

/**
 * It extends ViewDataBinding rather than implementing ViewBinding, so the superclass holds the
 * root view and the binding component, and there is no rootView field or getRoot override here.
 */
public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentFirstTimerDummySetErrorTv;

  @NonNull
  public final LinearLayout appointmentFirstTimerLinlay;

  @NonNull
  public final TextView appointmentProcedure;

  @NonNull
  public final LinearLayout appointmentProcedureLinlay;

  @NonNull
  public final TextView bookingDisclaimerTv;

  @NonNull
  public final Button buttonChangePatient;

  @NonNull
  public final TextView cancellationChargesTv;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final LinearLayout confirmLinearLayout;

  @NonNull
  public final TextView consultationFees;

  @NonNull
  public final LinearLayout consultationFeesLinlay;

  @NonNull
  public final TextView dateTimeTitleTv;

  @NonNull
  public final CircularImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final RadioButton firstTimerRadioBtnNo;

  @NonNull
  public final RadioButton firstTimerRadioBtnYes;

  @NonNull
  public final RadioGroup firstTimerRadioGroup;

  @NonNull
  public final ImageView imagePatientSelect;

  @NonNull
  public final LinearLayout layoutPatientDetails;

  @NonNull
  public final PlusBookingFlowView layoutPlusView;

  @NonNull
  public final LinearLayout layoutRescheduleOldTime;

  @NonNull
  public final ConstraintLayout layoutReschedulePatientDetails;

  @NonNull
  public final TextInputEditText patientEmail;

  @NonNull
  public final TextInputLayout patientEmailLayout;

  @NonNull
  public final TextInputEditText patientMobile;

  @NonNull
  public final TextInputLayout patientMobileLayout;

  @NonNull
  public final TextInputEditText patientName;

  @NonNull
  public final TextInputLayout patientNameLayout;

  @NonNull
  public final LinearLayout payAtClinicLinearLayout;

  @NonNull
  public final TextView payAtClinicTv;

  @NonNull
  public final TextView payNowDiscountTv;

  @NonNull
  public final LinearLayout payNowLinearLayout;

  @NonNull
  public final TextView payNowTv;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textViewOldTime;

  @NonNull
  public final TextView textViewPatientDetailsHeader;

  @NonNull
  public final TextView textViewPatientMobile;

  @NonNull
  public final TextView textViewPatientName;

  @Bindable
  public WhatsAppConsentViewModel mWhatsAppConsentViewModel;

  /**
   * Takes every view already resolved by the caller, in the same order as the fields. Many
   * parameters share a type (most are TextViews), so swapping two of them still compiles but binds
   * the wrong views.
   */
  public FragmentAppointmentBinding(Object _bindingComponent, View _root,
      TextView appointmentDate, TextView appointmentFirstTimerDummySetErrorTv,
      LinearLayout appointmentFirstTimerLinlay, TextView appointmentProcedure,
      LinearLayout appointmentProcedureLinlay, TextView bookingDisclaimerTv,
      Button buttonChangePatient, TextView cancellationChargesTv, TextView clinicName,
      LinearLayout confirmLinearLayout, TextView consultationFees,
      LinearLayout consultationFeesLinlay, TextView dateTimeTitleTv, CircularImageView doctorImage,
      TextView doctorName, RadioButton firstTimerRadioBtnNo, RadioButton firstTimerRadioBtnYes,
      RadioGroup firstTimerRadioGroup, ImageView imagePatientSelect,
      LinearLayout layoutPatientDetails, PlusBookingFlowView layoutPlusView,
      LinearLayout layoutRescheduleOldTime, ConstraintLayout layoutReschedulePatientDetails,
      TextInputEditText patientEmail, TextInputLayout patientEmailLayout,
      TextInputEditText patientMobile, TextInputLayout patientMobileLayout,
      TextInputEditText patientName, TextInputLayout patientNameLayout,
      LinearLayout payAtClinicLinearLayout, TextView payAtClinicTv, TextView payNowDiscountTv,
      LinearLayout payNowLinearLayout, TextView payNowTv, TextView terms, TextView textViewOldTime,
      TextView textViewPatientDetailsHeader, TextView textViewPatientMobile,
      TextView textViewPatientName) {
    // The 0 tells ViewDataBinding that this binding has no local observable fields to track.
    super(_bindingComponent, _root, 0);
    this.appointmentDate = appointmentDate;
    this.appointmentFirstTimerDummySetErrorTv = appointmentFirstTimerDummySetErrorTv;
    this.appointmentFirstTimerLinlay = appointmentFirstTimerLinlay;
    this.appointmentProcedure = appointmentProcedure;
    this.appointmentProcedureLinlay = appointmentProcedureLinlay;
    this.bookingDisclaimerTv = bookingDisclaimerTv;
    this.buttonChangePatient = buttonChangePatient;
    this.cancellationChargesTv = cancellationChargesTv;
    this.clinicName = clinicName;
    this.confirmLinearLayout = confirmLinearLayout;
    this.consultationFees = consultationFees;
    this.consultationFeesLinlay = consultationFeesLinlay;
    this.dateTimeTitleTv = dateTimeTitleTv;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.firstTimerRadioBtnNo = firstTimerRadioBtnNo;
    this.firstTimerRadioBtnYes = firstTimerRadioBtnYes;
    this.firstTimerRadioGroup = firstTimerRadioGroup;
    this.imagePatientSelect = imagePatientSelect;
    this.layoutPatientDetails = layoutPatientDetails;
    this.layoutPlusView = layoutPlusView;
    this.layoutRescheduleOldTime = layoutRescheduleOldTime;
    this.layoutReschedulePatientDetails = layoutReschedulePatientDetails;
    this.patientEmail = patientEmail;
    this.patientEmailLayout = patientEmailLayout;
    this.patientMobile = patientMobile;
    this.patientMobileLayout = patientMobileLayout;
    this.patientName = patientName;
    this.patientNameLayout = patientNameLayout;
    this.payAtClinicLinearLayout = payAtClinicLinearLayout;
    this.payAtClinicTv = payAtClinicTv;
    this.payNowDiscountTv = payNowDiscountTv;
    this.payNowLinearLayout = payNowLinearLayout;
    this.payNowTv = payNowTv;
    this.terms = terms;
    this.textViewOldTime = textViewOldTime;
    this.textViewPatientDetailsHeader = textViewPatientDetailsHeader;
    this.textViewPatientMobile = textViewPatientMobile;
    this.textViewPatientName = textViewPatientName;
  }

  public abstract void setWhatsAppConsentViewModel(@Nullable WhatsAppConsentViewModel whatsAppConsentViewModel);

  @Nullable
  public final WhatsAppConsentViewModel getWhatsAppConsentViewModel() {
    return mWhatsAppConsentViewModel;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root so that the library can add the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_appointment and returns the binding object the
    // library associates with that layout; the cast narrows it to this type.
    return (FragmentAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching.
    return (FragmentAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  public static FragmentAppointmentBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed tells the library which binding to create for view, and the result is
    // cast to this type.
    return (FragmentAppointmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appointment);
  }
}
