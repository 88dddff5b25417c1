/*
 * Abstract binding for the patient-details layout. It holds typed references to the doctor, date,
 * purpose, fee and payment-mode views, the confirm button, a stub for a config form, and the
 * included error and WhatsApp-consent layouts. Two bindable models, a WhatsAppConsentViewModel and
 * a PatientDetailsViewModel, each have an abstract setter, for the concrete subclass to store the
 * model and mark it dirty, and a final getter that reads the backing field. The static inflate and
 * bind factories get the concrete binding through ViewDataBinding with this layout's resource id,
 * and fall back to DataBindingUtil's default component when none is passed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.accounts.databinding.ItemWhatsappConsentBinding;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.book.ui.checkin.AppointmentDisclaimerView;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.patientdetails.PatientDetailsViewModel;

public abstract class ActivityPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppointmentDisclaimerView appointmentDisclaimerView;

  /**
   * Constraint helpers such as this barrier and the two guidelines only position other views and
   * draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierDoctorInfoSection;

  @NonNull
  public final TextView cancellationChargesTv;

  @NonNull
  public final Button confirmCta;

  @NonNull
  public final View dividerDateTime;

  @NonNull
  public final View dividerPurpose;

  @NonNull
  public final View dividerStubView;

  @NonNull
  public final View dividerViewFee;

  @NonNull
  public final TextView doctorName;

  /**
   * This is the binding of an included error-screen layout, not a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ErrorScreenLayoutBinding errorView;

  @NonNull
  public final ImageView establishmentIcon;

  @NonNull
  public final TextView establishmentNameAndLocality;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupFeeLayout;

  @NonNull
  public final RadioGroup layoutPaymentModes;

  /**
   * Another included layout binding, this one from the accounts module, which exposes its own
   * views in the same way as errorView.
   */
  @NonNull
  public final ItemWhatsappConsentBinding layoutWhatsappConsent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout parentRootConstraintLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton radioButtonPayLater;

  @NonNull
  public final AppCompatRadioButton radioButtonPayOnline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ScrollView scrollViewPatientDetails;

  /**
   * ViewStubProxy wraps a view stub whose layout is inflated only on demand. Until then the
   * stubbed views do not exist, so code must go through the proxy and not assume the inflated
   * binding is there.
   */
  @NonNull
  public final ViewStubProxy stubViewForConfigForm;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textFeeAmount;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView titleDateTime;

  @NonNull
  public final TextView titleFee;

  @NonNull
  public final TextView titlePurpose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the consent model; it stays null until setWhatsAppConsentViewModel is
   * called.
   */
  @Bindable
  public WhatsAppConsentViewModel mWhatsAppConsentViewModel;

  /**
   * Backing field for the patient-details model, which is exposed under the name
   * appointmentPatientDetails.
   */
  @Bindable
  public PatientDetailsViewModel mAppointmentPatientDetails;

  public ActivityPatientDetailsBinding(Object _bindingComponent, View _root,
      AppointmentDisclaimerView appointmentDisclaimerView,
      Barrier barrierDoctorInfoSection, TextView cancellationChargesTv, Button confirmCta,
      View dividerDateTime, View dividerPurpose, View dividerStubView, View dividerViewFee,
      TextView doctorName, ErrorScreenLayoutBinding errorView, ImageView establishmentIcon,
      TextView establishmentNameAndLocality, FrameLayout fragmentContainer, Group groupFeeLayout,
      RadioGroup layoutPaymentModes, ItemWhatsappConsentBinding layoutWhatsappConsent,
      Guideline leftGuideline, ConstraintLayout parentRootConstraintLayout,
      MaterialProgressBar progressBar, AppCompatRadioButton radioButtonPayLater,
      AppCompatRadioButton radioButtonPayOnline, Guideline rightGuideline,
      ScrollView scrollViewPatientDetails, ViewStubProxy stubViewForConfigForm, TextView terms,
      TextView textDateTime, TextView textFeeAmount, TextView textPurpose, TextView titleDateTime,
      TextView titleFee, TextView titlePurpose, Toolbar toolbar) {
    // Reserves 23 observable local fields for the concrete subclass to watch for changes.
    super(_bindingComponent, _root, 23);
    this.appointmentDisclaimerView = appointmentDisclaimerView;
    this.barrierDoctorInfoSection = barrierDoctorInfoSection;
    this.cancellationChargesTv = cancellationChargesTv;
    this.confirmCta = confirmCta;
    this.dividerDateTime = dividerDateTime;
    this.dividerPurpose = dividerPurpose;
    this.dividerStubView = dividerStubView;
    this.dividerViewFee = dividerViewFee;
    this.doctorName = doctorName;
    this.errorView = errorView;
    this.establishmentIcon = establishmentIcon;
    this.establishmentNameAndLocality = establishmentNameAndLocality;
    this.fragmentContainer = fragmentContainer;
    this.groupFeeLayout = groupFeeLayout;
    this.layoutPaymentModes = layoutPaymentModes;
    this.layoutWhatsappConsent = layoutWhatsappConsent;
    this.leftGuideline = leftGuideline;
    this.parentRootConstraintLayout = parentRootConstraintLayout;
    this.progressBar = progressBar;
    this.radioButtonPayLater = radioButtonPayLater;
    this.radioButtonPayOnline = radioButtonPayOnline;
    this.rightGuideline = rightGuideline;
    this.scrollViewPatientDetails = scrollViewPatientDetails;
    this.stubViewForConfigForm = stubViewForConfigForm;
    this.terms = terms;
    this.textDateTime = textDateTime;
    this.textFeeAmount = textFeeAmount;
    this.textPurpose = textPurpose;
    this.titleDateTime = titleDateTime;
    this.titleFee = titleFee;
    this.titlePurpose = titlePurpose;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses must assign mWhatsAppConsentViewModel here so that getWhatsAppConsentViewModel
   * returns the same object.
   */
  public abstract void setWhatsAppConsentViewModel(
      @Nullable WhatsAppConsentViewModel whatsAppConsentViewModel);

  @Nullable
  public final WhatsAppConsentViewModel getWhatsAppConsentViewModel() {
    return mWhatsAppConsentViewModel;
  }

  /**
   * The same contract applies here: assign mAppointmentPatientDetails so that
   * getAppointmentPatientDetails stays in step.
   */
  public abstract void setAppointmentPatientDetails(
      @Nullable PatientDetailsViewModel appointmentPatientDetails);

  @Nullable
  public final PatientDetailsViewModel getAppointmentPatientDetails() {
    return mAppointmentPatientDetails;
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached root with no parent, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_patient_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets that root supply layout params, without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_patient_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPatientDetailsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the deprecated overload takes the component
    // explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_patient_details.
    return (ActivityPatientDetailsBinding)bind(bindingComponent, view, R.layout.activity_patient_details);
  }
}
