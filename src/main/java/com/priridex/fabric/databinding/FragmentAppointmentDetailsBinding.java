/*
 * Holds typed references to the views of the fragment_appointment_details layout and to the two
 * view models that layout binds to, as the abstract base of a data binding. The static inflate and
 * bind factories all pass that layout id to ViewDataBinding, which returns the binding for it. The
 * factories without a component argument fill in DataBindingUtil's default component. The
 * constructor only stores the views it is given and tells the base how many local observable
 * fields to track. The two @Bindable model fields are written through abstract setters that the
 * concrete class supplies, so a fragment inflates or binds first and then sets the models.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvania.droid.plus.common.view.PlusAppointmentUnlockView;
import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.book.ui.checkin.AppointmentDisclaimerView;
import com.priridex.book.ui.checkin.UnlockAppointmentView;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.PrimeBenefitsViewModel;
import com.priridex.fabric.appointment.RegularAppointmentDetailsViewModel;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus;

/**
 * Abstract, so callers get an instance from the inflate and bind factories below, which return the
 * concrete class for this layout; every view field is final and set once in the constructor.
 */
public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appointmentCsatCard;

  @NonNull
  public final AppCompatRatingBar appointmentCsatRatingBar;

  @NonNull
  public final TextView appointmentCsatTitle;

  /**
   * Fully qualified because this file imports android.widget.TextView, and the project's widget
   * TextView shares that simple name; most text fields here use the project class.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView appointmentDateTime;

  @NonNull
  public final ConstraintLayout appointmentDateTimeCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView appointmentDateTimeRemaining;

  /**
   * This view, apptUnlockView and the two plus views come from other packages; this class only
   * stores references to them and calls nothing on them.
   */
  @NonNull
  public final AppointmentDisclaimerView appointmentDisclaimerView;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView appointmentId;

  @NonNull
  public final LinearLayout appointmentIdCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView appointmentIdText;

  /**
   * Typed as the platform android.widget.TextView, not the project widget, so only platform
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView appointmentStatusCard;

  @NonNull
  public final SwipeRefreshLayout apptSwipeRefreshLayout;

  @NonNull
  public final UnlockAppointmentView apptUnlockView;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView bookedForText;

  /**
   * Button resolves to the project's widgets Button through the import, not android.widget.Button.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView callClinic;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView cancel;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView clinicAddress;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView clinicName;

  @NonNull
  public final ConstraintLayout coverUnderPrimeCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView dateAndTimeText;

  @NonNull
  public final View dividerPlus;

  @NonNull
  public final ConstraintLayout doctorDetailCard;

  @NonNull
  public final BezelImageView doctorImage;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView doctorName;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView getDirection;

  /**
   * Typed as another binding class from this package, not as a View, so the views inside it are
   * reached through that object's own fields.
   */
  @NonNull
  public final ItemPrimeBenefitsCardBinding itemPrimeBenefitsCard;

  @NonNull
  public final PlusUpSellView layoutPlusUpsellView;

  @NonNull
  public final PlusAppointmentUnlockView layoutPlusView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView manageYourAppointmentsText;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView myAppointmentsText;

  @NonNull
  public final TextView needHelpWithAppointment;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView patientName;

  @NonNull
  public final LinearLayout patientNameAppointmentIdCard;

  @NonNull
  public final LinearLayout patientNameCard;

  @NonNull
  public final ConstraintLayout practiceDetailCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView practiceDetailText;

  @NonNull
  public final ConstraintLayout priridexGuaranteeCl;

  @NonNull
  public final ImageView priridexGuaranteeClaimLogoIv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView priridexGuaranteeClaimTv;

  @NonNull
  public final ConstraintLayout primeBenefitsCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedure;

  @NonNull
  public final ConstraintLayout procedureCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedureFees;

  @NonNull
  public final ConstraintLayout procedureFeesCard;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedureFeesDisclaimer;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedureFeesStatus;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedureFeesText;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView procedureText;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView reschedule;

  @NonNull
  public final ObservableScrollviewPlus scrollView;

  /**
   * A binding object from the core databinding package rather than a View; toolbar views are read
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarAppointmentDetails;

  @NonNull
  public final Barrier voucherBarrier;

  /**
   * Has the same binding type as voucherSectionUnlocked; they are two separate constructor
   * arguments in two fields, so code working on one voucher card must pick the right field.
   */
  @NonNull
  public final CardCashBackVoucherBinding voucherSection;

  @NonNull
  public final CardCashBackVoucherBinding voucherSectionUnlocked;

  /**
   * Public and not final: nothing in this class assigns it, so it stays null until an
   * implementation of setAppointmentViewModel, or a direct write to the field, stores a value.
   */
  @Bindable
  public RegularAppointmentDetailsViewModel appointmentViewModel;

  /**
   * Same rules as appointmentViewModel: null until setPrimeBenefits or a direct write fills it.
   */
  @Bindable
  public PrimeBenefitsViewModel primeBenefits;

  public FragmentAppointmentDetailsBinding(Object _bindingComponent, View _root,
      ConstraintLayout appointmentCsatCard, AppCompatRatingBar appointmentCsatRatingBar,
      TextView appointmentCsatTitle, com.priridex.fabric.core.ui.widgets.TextView appointmentDateTime,
      ConstraintLayout appointmentDateTimeCard,
      com.priridex.fabric.core.ui.widgets.TextView appointmentDateTimeRemaining,
      AppointmentDisclaimerView appointmentDisclaimerView, com.priridex.fabric.core.ui.widgets.TextView appointmentId,
      LinearLayout appointmentIdCard, com.priridex.fabric.core.ui.widgets.TextView appointmentIdText,
      TextView appointmentStatusCard, SwipeRefreshLayout apptSwipeRefreshLayout,
      UnlockAppointmentView apptUnlockView, com.priridex.fabric.core.ui.widgets.TextView bookedForText, Button buttonDone,
      com.priridex.fabric.core.ui.widgets.TextView callClinic, com.priridex.fabric.core.ui.widgets.TextView cancel,
      com.priridex.fabric.core.ui.widgets.TextView clinicAddress, com.priridex.fabric.core.ui.widgets.TextView clinicName,
      ConstraintLayout coverUnderPrimeCard, com.priridex.fabric.core.ui.widgets.TextView dateAndTimeText, View dividerPlus,
      ConstraintLayout doctorDetailCard, BezelImageView doctorImage, com.priridex.fabric.core.ui.widgets.TextView doctorName,
      com.priridex.fabric.core.ui.widgets.TextView getDirection, ItemPrimeBenefitsCardBinding itemPrimeBenefitsCard,
      PlusUpSellView layoutPlusUpsellView, PlusAppointmentUnlockView layoutPlusView, ConstraintLayout mainContainer,
      com.priridex.fabric.core.ui.widgets.TextView manageYourAppointmentsText,
      com.priridex.fabric.core.ui.widgets.TextView myAppointmentsText, TextView needHelpWithAppointment,
      com.priridex.fabric.core.ui.widgets.TextView patientName, LinearLayout patientNameAppointmentIdCard,
      LinearLayout patientNameCard, ConstraintLayout practiceDetailCard,
      com.priridex.fabric.core.ui.widgets.TextView practiceDetailText, ConstraintLayout priridexGuaranteeCl,
      ImageView priridexGuaranteeClaimLogoIv, com.priridex.fabric.core.ui.widgets.TextView priridexGuaranteeClaimTv,
      ConstraintLayout primeBenefitsCard, com.priridex.fabric.core.ui.widgets.TextView procedure,
      ConstraintLayout procedureCard, com.priridex.fabric.core.ui.widgets.TextView procedureFees,
      ConstraintLayout procedureFeesCard, com.priridex.fabric.core.ui.widgets.TextView procedureFeesDisclaimer,
      com.priridex.fabric.core.ui.widgets.TextView procedureFeesStatus,
      com.priridex.fabric.core.ui.widgets.TextView procedureFeesText,
      com.priridex.fabric.core.ui.widgets.TextView procedureText, com.priridex.fabric.core.ui.widgets.TextView reschedule,
      ObservableScrollviewPlus scrollView, ToolbarBinding toolbarAppointmentDetails, Barrier voucherBarrier,
      CardCashBackVoucherBinding voucherSection, CardCashBackVoucherBinding voucherSectionUnlocked) {
    // The third argument is the local field count of the ViewDataBinding base, which sizes its
    // array of field listeners by it, so any local field id the concrete class registers has to
    // stay below 34.
    super(_bindingComponent, _root, 34);
    // One-to-one assignments. Because the fields are final, a view can't be swapped later, and a
    // new view in the layout needs a new parameter and a matching line here.
    this.appointmentCsatCard = appointmentCsatCard;
    this.appointmentCsatRatingBar = appointmentCsatRatingBar;
    this.appointmentCsatTitle = appointmentCsatTitle;
    this.appointmentDateTime = appointmentDateTime;
    this.appointmentDateTimeCard = appointmentDateTimeCard;
    this.appointmentDateTimeRemaining = appointmentDateTimeRemaining;
    this.appointmentDisclaimerView = appointmentDisclaimerView;
    this.appointmentId = appointmentId;
    this.appointmentIdCard = appointmentIdCard;
    this.appointmentIdText = appointmentIdText;
    this.appointmentStatusCard = appointmentStatusCard;
    this.apptSwipeRefreshLayout = apptSwipeRefreshLayout;
    this.apptUnlockView = apptUnlockView;
    this.bookedForText = bookedForText;
    this.buttonDone = buttonDone;
    this.callClinic = callClinic;
    this.cancel = cancel;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.coverUnderPrimeCard = coverUnderPrimeCard;
    this.dateAndTimeText = dateAndTimeText;
    this.dividerPlus = dividerPlus;
    this.doctorDetailCard = doctorDetailCard;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.getDirection = getDirection;
    this.itemPrimeBenefitsCard = itemPrimeBenefitsCard;
    this.layoutPlusUpsellView = layoutPlusUpsellView;
    this.layoutPlusView = layoutPlusView;
    this.mainContainer = mainContainer;
    this.manageYourAppointmentsText = manageYourAppointmentsText;
    this.myAppointmentsText = myAppointmentsText;
    this.needHelpWithAppointment = needHelpWithAppointment;
    this.patientName = patientName;
    this.patientNameAppointmentIdCard = patientNameAppointmentIdCard;
    this.patientNameCard = patientNameCard;
    this.practiceDetailCard = practiceDetailCard;
    this.practiceDetailText = practiceDetailText;
    this.priridexGuaranteeCl = priridexGuaranteeCl;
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
    this.toolbarAppointmentDetails = toolbarAppointmentDetails;
    this.voucherBarrier = voucherBarrier;
    this.voucherSection = voucherSection;
    this.voucherSectionUnlocked = voucherSectionUnlocked;
  }

  /**
   * Abstract, so the concrete binding decides how the new model is stored and when views refresh;
   * null is allowed by the annotation.
   */
  public abstract void setAppointmentViewModel(@Nullable RegularAppointmentDetailsViewModel appointmentViewModel);

  @Nullable
  public final RegularAppointmentDetailsViewModel getAppointmentViewModel() {
    // Reads the field directly, so it returns whatever was last stored, including a value written
    // straight into the public field without going through the setter.
    return appointmentViewModel;
  }

  /**
   * Abstract like setAppointmentViewModel, and also accepts null.
   */
  public abstract void setPrimeBenefits(@Nullable PrimeBenefitsViewModel primeBenefits);

  @Nullable
  public final PrimeBenefitsViewModel getPrimeBenefits() {
    // Returns the field as it stands, which is null if no model was ever stored.
    return primeBenefits;
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the result; inflateInternal inflates
    // fragment_appointment_details with the given parent, attach flag and component.
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, null, false, component);
  }

  public static FragmentAppointmentDetailsBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component; unlike inflate,
    // the return carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id tells the base which
    // layout's binding to build from the given view.
    return (FragmentAppointmentDetailsBinding)bind(component, view, R.layout.fragment_appointment_details);
  }
}
