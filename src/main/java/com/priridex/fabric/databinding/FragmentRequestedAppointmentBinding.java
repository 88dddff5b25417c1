/*
 * Holds typed references to the views of the fragment_requested_appointment layout, the bindings
 * of its two included layouts (toolbar and prime-benefits card), and two bindable view models.
 * Callers create an instance through the static inflate or bind factories. These delegate to
 * ViewDataBinding with the layout resource. Callers then hand in the models through the abstract
 * setters. FragmentRequestedAppointmentBindingImpl fills the fields in its constructor and later
 * pushes model state into the views. The getters return whatever the matching setter last stored,
 * or null before any call.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.PrimeBenefitsViewModel;
import com.priridex.fabric.appointment.RequestedAppointmentViewModel;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus;

/**
 * Abstract so that the layout-specific work lives in the implementation subclass: placing views by
 * index, tracking dirty flags and rebinding. Callers should hold this type, which exposes only the
 * fields, accessors and factories.
 */
public abstract class FragmentRequestedAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentDateTime;

  @NonNull
  public final ConstraintLayout appointmentDateTimeCard;

  @NonNull
  public final TextView appointmentDateTimeRemaining;

  @NonNull
  public final TextView appointmentId2;

  @NonNull
  public final TextView appointmentIdHead;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView callClinic;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView dateAndTimeText;

  @NonNull
  public final ConstraintLayout doctorDetailCard;

  @NonNull
  public final BezelImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView getDirection;

  /**
   * Unlike the view fields, this field and toolbarAppointmentDetails hold bindings of included
   * layouts. Their own views and variables are reached through these nested objects.
   */
  @NonNull
  public final ItemPrimeBenefitsCardBinding itemPrimeBenefitsCard;

  @NonNull
  public final ConstraintLayout layoutRequestDetails;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView manageYourAppointmentsText;

  @NonNull
  public final TextView myAppointmentsText;

  @NonNull
  public final TextView patientName2;

  @NonNull
  public final ConstraintLayout patientNameAppointmentIdCard;

  @NonNull
  public final TextView patientNameHead;

  @NonNull
  public final ConstraintLayout practiceDetailCard;

  @NonNull
  public final TextView practiceDetailText;

  @NonNull
  public final ImageView priridexGuaranteeClaimLogoIv;

  @NonNull
  public final TextView priridexGuaranteeClaimTv;

  @NonNull
  public final ConstraintLayout primeBenefitsCard;

  @NonNull
  public final TextView procedure;

  @NonNull
  public final ConstraintLayout procedureCard;

  @NonNull
  public final TextView procedureFees;

  @NonNull
  public final ConstraintLayout procedureFeesCard;

  @NonNull
  public final TextView procedureFeesDisclaimer;

  @NonNull
  public final TextView procedureFeesStatus;

  @NonNull
  public final TextView procedureFeesText;

  @NonNull
  public final TextView procedureText;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final ObservableScrollviewPlus scrollView;

  @NonNull
  public final TextView textViewCoverUnder;

  @NonNull
  public final TextView textViewRequestId;

  @NonNull
  public final TextView textViewRequestIdHead;

  @NonNull
  public final TextView textViewRequestMessage;

  @NonNull
  public final ToolbarBinding toolbarAppointmentDetails;

  /**
   * Last prime-benefits model passed to setPrimeBenefits. A direct write to the field skips the
   * dirty flag and the rebind request that the setter adds, so the views would not refresh.
   */
  @Bindable
  public PrimeBenefitsViewModel mPrimeBenefits;

  /**
   * Same rule as mPrimeBenefits. This is the appointment model whose state LiveData drives most
   * texts and visibilities in the layout.
   */
  @Bindable
  public RequestedAppointmentViewModel mAppointment;

  /**
   * Only stores views that the caller has already located in the inflated hierarchy. The 3 given
   * to ViewDataBinding is the number of observed-field slots. The subclass uses them as local ids
   * 0 to 2: the prime-benefits card binding, the appointment state LiveData and the toolbar
   * binding.
   */
  public FragmentRequestedAppointmentBinding(Object _bindingComponent, View _root,
      TextView appointmentDateTime,
      ConstraintLayout appointmentDateTimeCard, TextView appointmentDateTimeRemaining,
      TextView appointmentId2, TextView appointmentIdHead, Button buttonDone, TextView callClinic,
      TextView cancel, TextView clinicAddress, TextView clinicName, TextView dateAndTimeText,
      ConstraintLayout doctorDetailCard, BezelImageView doctorImage, TextView doctorName,
      TextView getDirection, ItemPrimeBenefitsCardBinding itemPrimeBenefitsCard,
      ConstraintLayout layoutRequestDetails, ConstraintLayout mainContainer,
      TextView manageYourAppointmentsText, TextView myAppointmentsText, TextView patientName2,
      ConstraintLayout patientNameAppointmentIdCard, TextView patientNameHead,
      ConstraintLayout practiceDetailCard, TextView practiceDetailText,
      ImageView priridexGuaranteeClaimLogoIv, TextView priridexGuaranteeClaimTv,
      ConstraintLayout primeBenefitsCard, TextView procedure, ConstraintLayout procedureCard,
      TextView procedureFees, ConstraintLayout procedureFeesCard,
      TextView procedureFeesDisclaimer, TextView procedureFeesStatus, TextView procedureFeesText,
      TextView procedureText, TextView reschedule, ObservableScrollviewPlus scrollView,
      TextView textViewCoverUnder, TextView textViewRequestId, TextView textViewRequestIdHead,
      TextView textViewRequestMessage, ToolbarBinding toolbarAppointmentDetails) {
    super(_bindingComponent, _root, 3);
    this.appointmentDateTime = appointmentDateTime;
    this.appointmentDateTimeCard = appointmentDateTimeCard;
    this.appointmentDateTimeRemaining = appointmentDateTimeRemaining;
    this.appointmentId2 = appointmentId2;
    this.appointmentIdHead = appointmentIdHead;
    this.buttonDone = buttonDone;
    this.callClinic = callClinic;
    this.cancel = cancel;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.dateAndTimeText = dateAndTimeText;
    this.doctorDetailCard = doctorDetailCard;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.getDirection = getDirection;
    this.itemPrimeBenefitsCard = itemPrimeBenefitsCard;
    this.layoutRequestDetails = layoutRequestDetails;
    this.mainContainer = mainContainer;
    this.manageYourAppointmentsText = manageYourAppointmentsText;
    this.myAppointmentsText = myAppointmentsText;
    this.patientName2 = patientName2;
    this.patientNameAppointmentIdCard = patientNameAppointmentIdCard;
    this.patientNameHead = patientNameHead;
    this.practiceDetailCard = practiceDetailCard;
    this.practiceDetailText = practiceDetailText;
    this.priridexGuaranteeClaimLogoIv = priridexGuaranteeClaimLogoIv;
    this.priridexGuaranteeClaimTv = priridexGuaranteeClaimTv;
    this.primeBenefitsCard = primeBenefitsCard;
    this.procedure = procedure;
    this.procedureCard = procedureCard;
    this.procedureFees = procedureFees;
    this.procedureFeesCard = procedureFeesCard;
    this.procedureFeesDisclaimer = procedureFeesDisclaimer;
    this.procedureFeesStatus = procedureFeesStatus;
    this.procedureFeesText = procedureFeesText;
    this.procedureText = procedureText;
    this.reschedule = reschedule;
    this.scrollView = scrollView;
    this.textViewCoverUnder = textViewCoverUnder;
    this.textViewRequestId = textViewRequestId;
    this.textViewRequestIdHead = textViewRequestIdHead;
    this.textViewRequestMessage = textViewRequestMessage;
    this.toolbarAppointmentDetails = toolbarAppointmentDetails;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. Null is
   * accepted and is passed on unchanged to the included card binding on the next pass.
   */
  public abstract void setPrimeBenefits(@Nullable PrimeBenefitsViewModel primeBenefits);

  /**
   * Reads the field directly, so it reflects the last setter call and triggers no binding work.
   */
  @Nullable
  public final PrimeBenefitsViewModel getPrimeBenefits() {
    return mPrimeBenefits;
  }

  /**
   * A null model, or one whose state has no value yet, makes the next pass set the state-driven
   * texts to null and the visibilities to 0, which is View.VISIBLE.
   */
  public abstract void setAppointment(@Nullable RequestedAppointmentViewModel appointment);

  @Nullable
  public final RequestedAppointmentViewModel getAppointment() {
    return mAppointment;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent of the inflated hierarchy.
   */
  @NonNull
  public static FragmentRequestedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. It inflates R.layout.fragment_requested_appointment
   * through ViewDataBinding.inflateInternal, which returns the binding typed for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestedAppointmentBinding>inflateInternal(inflater, R.layout.fragment_requested_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached.
   */
  @NonNull
  public static FragmentRequestedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentRequestedAppointmentBinding>inflateInternal(inflater, R.layout.fragment_requested_appointment, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must be the root of fragment_requested_appointment,
   * since the lookup is keyed by that layout id.
   */
  public static FragmentRequestedAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestedAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the lookup to this layout's type.
    return (FragmentRequestedAppointmentBinding)bind(component, view, R.layout.fragment_requested_appointment);
  }
}
