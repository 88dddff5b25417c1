/*
 * Connects the appointment details layout to two view models: an appointment view model and a
 * benefits view model. It pushes their observable values into views and routes clicks back to
 * view-model handler methods. Setters and change callbacks only record what changed, as bits in
 * mDirtyFlags, and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads each changed observable, re-registers it in its numbered slot and
 * updates only the views whose masks match. Four included layouts are child bindings that are
 * invalidated, given the lifecycle owner and executed along with this one, and ten small listener
 * classes forward clicks to the current appointment view model.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.RegularAppointmentDetailsViewModel;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;

/**
 * Holds the view references and mapping tables for one inflated layout; the public constructor
 * must run first, since it fills the view fields and ends by requesting a full rebind.
 */
public final class FragmentAppointmentDetailsBindingImpl extends FragmentAppointmentDetailsBinding { 

  /**
   * Describes which layouts are included inside which parent views: parent view index, include
   * tag, slot in the bindings array and layout resource; mapBindings uses it to create the child
   * bindings in slots 32 to 35.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes; 
  /**
   * Views that have an id but no binding expression of their own, keyed by resource id and
   * pointing at slots 36 to 57 of the bindings array so that mapBindings can still place them.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds; 
  static {
    // The size 58 matches the count passed to mapBindings in the constructor and covers slots 0 to
    // 57.
    sIncludes = new ViewDataBinding.IncludedLayouts(58);
    // The toolbar layout included under the root view (index 0) lands in slot 32, which the
    // superclass receives as toolbarAppointmentDetails.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{32}, new int[]{com.priridex.fabric.R.layout.toolbar});
    // View 2 includes the same voucher card layout twice, in slots 33 and 34; they become
    // voucherSection and voucherSectionUnlocked, two separate binding objects that executeBindings
    // feeds the same data.
    sIncludes.setIncludes(2, new String[]{"card_cash_back_voucher", "card_cash_back_voucher"}, new int[]{33, 34}, new int[]{com.priridex.fabric.R.layout.card_cash_back_voucher, com.priridex.fabric.R.layout.card_cash_back_voucher});
    // Slot 35 holds the benefits card included under view 27; it is passed to the superclass and
    // reaches this class as itemPrimeBenefitsCard.
    sIncludes.setIncludes(27, new String[]{"item_prime_benefits_card"}, new int[]{35}, new int[]{com.priridex.fabric.R.layout.item_prime_benefits_card});
    sViewsWithIds = new SparseIntArray();
    // Id-only slots start at 36, right after the last include, so expression views (0 to 31),
    // includes (32 to 35) and id-only views never share an index.
    sViewsWithIds.put(R.id.appt_swipe_refresh_layout, 36);
    sViewsWithIds.put(R.id.scroll_view, 37);
    sViewsWithIds.put(R.id.appointment_csat_rating_bar, 38);
    sViewsWithIds.put(R.id.priridex_guarantee_cl, 39);
    sViewsWithIds.put(R.id.appt_unlock_view, 40);
    sViewsWithIds.put(R.id.appointment_date_time_card, 41);
    sViewsWithIds.put(R.id.date_and_time_text, 42);
    sViewsWithIds.put(R.id.voucher_barrier, 43);
    sViewsWithIds.put(R.id.appointment_disclaimer_view, 44);
    sViewsWithIds.put(R.id.divider_plus, 45);
    sViewsWithIds.put(R.id.layout_plus_upsell_view, 46);
    sViewsWithIds.put(R.id.layout_plus_view, 47);
    sViewsWithIds.put(R.id.practice_detail_card, 48);
    sViewsWithIds.put(R.id.practice_detail_text, 49);
    sViewsWithIds.put(R.id.procedure_text, 50);
    sViewsWithIds.put(R.id.procedure_fees_text, 51);
    sViewsWithIds.put(R.id.procedure_fees_disclaimer, 52);
    sViewsWithIds.put(R.id.patient_name_appointment_id_card, 53);
    sViewsWithIds.put(R.id.patient_name_card, 54);
    sViewsWithIds.put(R.id.booked_for_text, 55);
    sViewsWithIds.put(R.id.appointment_id_card, 56);
    sViewsWithIds.put(R.id.appointment_id_text, 57);
  }
  /**
   * The ten listener fields are filled lazily by executeBindings: each instance is created on the
   * first pass with a non-null appointment view model and afterwards only re-pointed at the
   * current model through setValue.
   */
  public OnClickListenerImpl mPriridexGuaranteeClickListener;
  public OnClickListenerImpl1 mRescheduleClickListener;
  public OnClickListenerImpl2 mDoctorCardClickListener;
  public OnClickListenerImpl3 mCallClinicClickListener;
  public OnClickListenerImpl4 mGetDirectionsClickListener;
  public OnClickListenerImpl5 mDoneClickListener;
  public OnClickListenerImpl6 mAppointmentHelpClickListener;
  public OnClickListenerImpl7 mMyAppointmentsClickListener;
  public OnClickListenerImpl8 mCancelClickListener;
  /**
   * mPriridexPrimeClickListener is the one listener installed on two views, coverUnderPrimeCard
   * and primeCoveredTextView.
   */
  public OnClickListenerImpl9 mPriridexPrimeClickListener;
  // bits 0-33: observed fields, 34: primeBenefits, 35: appointmentViewModel, 36: rebind all
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Kept in this class rather than the superclass; the constructor reads it from slot 12, and
   * executeBindings gives it both its text and a click listener.
   */
  @NonNull
  public final TextView primeCoveredTextView;

  /**
   * mapBindings walks the root view tree once and returns a 58-entry array of views and child
   * bindings, indexed as in the two tables above, which the private constructor then unpacks.
   */
  public FragmentAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private FragmentAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view that sits at that slot: reordering the layout or the
    // superclass parameters would throw ClassCastException or wire the wrong view.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[38]
        , (android.widget.TextView) bindings[5]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[14]
        , (com.priridex.book.ui.checkin.AppointmentDisclaimerView) bindings[44]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[56]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[57]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
        , (com.priridex.book.ui.checkin.UnlockAppointmentView) bindings[40]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[55]
        , (com.priridex.fabric.core.ui.widgets.Button) bindings[1]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[20]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[17]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[19]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[42]
        , (android.view.View) bindings[45]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.priridex.fabric.ui.BezelImageView) bindings[9]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[21]
        , (com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding) bindings[35]
        , (com.zenvania.droid.plus.common.view.PlusUpSellView) bindings[46]
        , (com.zenvania.droid.plus.common.view.PlusAppointmentUnlockView) bindings[47]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[30]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[54]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (android.widget.ImageView) bindings[8]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[52]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[26]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[51]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[50]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[16]
        , (com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus) bindings[37]
        , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[32]
        , (androidx.constraintlayout.widget.Barrier) bindings[43]
        , (com.priridex.fabric.databinding.CardCashBackVoucherBinding) bindings[33]
        , (com.priridex.fabric.databinding.CardCashBackVoucherBinding) bindings[34]
        );
    // Only views that carry expressions have their tags cleared here; the id-only views in slots
    // 36 to 57 are left alone.
    this.appointmentCsatCard.setTag(null);
    this.appointmentCsatTitle.setTag(null);
    this.appointmentDateTime.setTag(null);
    this.appointmentDateTimeRemaining.setTag(null);
    this.appointmentId.setTag(null);
    this.appointmentStatusCard.setTag(null);
    this.buttonDone.setTag(null);
    this.callClinic.setTag(null);
    this.cancel.setTag(null);
    this.clinicAddress.setTag(null);
    this.clinicName.setTag(null);
    this.coverUnderPrimeCard.setTag(null);
    this.doctorDetailCard.setTag(null);
    this.doctorImage.setTag(null);
    this.doctorName.setTag(null);
    this.getDirection.setTag(null);
    // setContainedBinding records this binding as the containing binding of the included card, so
    // rebind requests from the child are routed through this parent.
    setContainedBinding(this.itemPrimeBenefitsCard);
    this.mainContainer.setTag(null);
    this.manageYourAppointmentsText.setTag(null);
    // Slot 12 is not among the superclass parameters, so this class casts and stores the view
    // itself.
    this.primeCoveredTextView = (TextView) bindings[12];
    this.primeCoveredTextView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
    this.myAppointmentsText.setTag(null);
    this.needHelpWithAppointment.setTag(null);
    this.patientName.setTag(null);
    this.priridexGuaranteeClaimLogoIv.setTag(null);
    this.priridexGuaranteeClaimTv.setTag(null);
    this.primeBenefitsCard.setTag(null);
    this.procedure.setTag(null);
    this.procedureCard.setTag(null);
    this.procedureFees.setTag(null);
    this.procedureFeesCard.setTag(null);
    this.procedureFeesStatus.setTag(null);
    this.reschedule.setTag(null);
    // The toolbar and both voucher cards are linked the same way as the benefits card above, so
    // that all four children share this binding's rebind scheduling.
    setContainedBinding(this.toolbarAppointmentDetails);
    setContainedBinding(this.voucherSection);
    setContainedBinding(this.voucherSectionUnlocked);
    // setRootTag ties the root view to this binding so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // Starting with a full invalidation makes the first executeBindings apply every expression,
    // even while both view models are still null.
    invalidateAll();
  }

  /**
   * Replaces the flags, rather than ORing into them, with only the rebind-all bit 36; every mask
   * in executeBindings contains that bit, so the next pass rebinds every view. Example:
   * 0x1000000000 & 0x1800000001 is non-zero, so the csat visibility block runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1000000000L;
    }
    // Children are invalidated too, so the toolbar, both voucher cards and the benefits card are
    // redrawn in full on the next pass.
    toolbarAppointmentDetails.invalidateAll();
    voucherSection.invalidateAll();
    voucherSectionUnlocked.invalidateAll();
    itemPrimeBenefitsCard.invalidateAll();
    // requestRebind schedules executeBindings instead of running it now, so several changes made
    // before the next frame are merged into one pass.
    requestRebind();
  }

  /**
   * Reports true when this binding or any of the four included bindings has changes not yet
   * applied.
   */
  @Override
  public final boolean hasPendingBindings() {
    // The lock is held only while mDirtyFlags is read; the child checks run outside it and stop at
    // the first child that reports pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarAppointmentDetails.hasPendingBindings()) {
        return true;
    }
    if (voucherSection.hasPendingBindings()) {
        return true;
    }
    if (voucherSectionUnlocked.hasPendingBindings()) {
        return true;
    }
    if (itemPrimeBenefitsCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Entry point for callers that only know variable ids: 146 goes to setPrimeBenefits and 11 to
   * setAppointmentViewModel. Any other id returns false, telling the caller the variable is not
   * part of this layout. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (146 == variableId) {
          setPrimeBenefits((com.priridex.fabric.appointment.PrimeBenefitsViewModel) variable);
      }
      else if (11 == variableId) {
          setAppointmentViewModel((com.priridex.fabric.appointment.RegularAppointmentDetailsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Marks bit 35, which every appointment-dependent mask in executeBindings contains, so swapping
   * the model rereads all its observables and re-points the click listeners. Example: from clean
   * flags, 0x800000000 & 0x1800000100 is non-zero, so clinicNameText is reread, while 0x800000000
   * & 0x1400100000 is zero, so the benefits block is skipped.
   */
  @Override
  public final void setAppointmentViewModel(@Nullable com.priridex.fabric.appointment.RegularAppointmentDetailsViewModel AppointmentViewModel) {
    // The field is written outside the lock; executeBindings reads it once per pass, so a model
    // set during a pass takes effect on the pass this setter schedules.
    this.appointmentViewModel = AppointmentViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x800000000L;
    }
    // notifyPropertyChanged tells anything observing this binding object itself that variable 11
    // changed; it does not update views directly.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  /**
   * Marks bit 34, which selects only two places in executeBindings: the benefits LiveData
   * registration with the card visibility, and the hand-off of the model to itemPrimeBenefitsCard.
   */
  @Override
  public final void setPrimeBenefits(@Nullable com.priridex.fabric.appointment.PrimeBenefitsViewModel PrimeBenefits) {
    this.primeBenefits = PrimeBenefits;
    synchronized(this) {
        mDirtyFlags |= 0x400000000L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  /**
   * The same owner is passed to all four child bindings. LiveData slots such as voucherCardData
   * (slot 1) and the benefits LiveData (slot 20) are observed through this owner, and the children
   * need it for their own LiveData.
   */
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarAppointmentDetails.setLifecycleOwner(lifecycleOwner);
    voucherSection.setLifecycleOwner(lifecycleOwner);
    voucherSectionUnlocked.setLifecycleOwner(lifecycleOwner);
    itemPrimeBenefitsCard.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when an observable registered in slot localFieldId reports a change. The slot is the
   * number given to updateRegistration or updateLiveDataRegistration, and each case sets the flag
   * bit of the same position (slot n sets bit n). A true result means the change was recorded and
   * a rebind is needed; any unknown slot returns false. Slots 5, 12, 21 and 32 are the included
   * bindings.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppointmentViewModelAppointmentCsatVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 1 :
        return onChangeAppointmentViewModelVoucherCardData((androidx.lifecycle.MutableLiveData<com.priridex.fabric.appointment.VoucherCardViewData>) object, fieldId);
      case 2 :
        return onChangeAppointmentViewModelAppointmentStatusCardText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 3 :
        return onChangeAppointmentViewModelDoctorImageUrl((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 4 :
        return onChangeAppointmentViewModelApptDateTimeRemainingText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 5 :
        return onChangeItemPrimeBenefitsCard((com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding) object, fieldId);
      case 6 :
        return onChangeAppointmentViewModelGetDirectionsVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 7 :
        return onChangeAppointmentViewModelGuaranteeClaimVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 8 :
        return onChangeAppointmentViewModelClinicNameText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 9 :
        return onChangeAppointmentViewModelProcedureFeesText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 10 :
        return onChangeAppointmentViewModelProcedureFeesStatusText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 11 :
        return onChangeAppointmentViewModelPrimeCoveredText((com.priridex.fabric.core.databinding.BindableSpannableString) object, fieldId);
      case 12 :
        return onChangeVoucherSection((com.priridex.fabric.databinding.CardCashBackVoucherBinding) object, fieldId);
      case 13 :
        return onChangeAppointmentViewModelDoctorNameText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 14 :
        return onChangeAppointmentViewModelAppointmentDateTimeText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 15 :
        return onChangeAppointmentViewModelPatientNameText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 16 :
        return onChangeAppointmentViewModelProcedureFeesStatusBackground((com.priridex.fabric.core.databinding.BindableInteger) object, fieldId);
      case 17 :
        return onChangeAppointmentViewModelManageAppointmentVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 18 :
        return onChangeAppointmentViewModelPriridexPrimeVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 19 :
        return onChangeAppointmentViewModelAppointmentIdText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 20 :
        return onChangePrimeBenefitsBenefits((androidx.lifecycle.LiveData<com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState>) object, fieldId);
      case 21 :
        return onChangeVoucherSectionUnlocked((com.priridex.fabric.databinding.CardCashBackVoucherBinding) object, fieldId);
      case 22 :
        return onChangeAppointmentViewModelProcedureFeesCardVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 23 :
        return onChangeAppointmentViewModelDoneButtonVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 24 :
        return onChangeAppointmentViewModelAppointmentHelpVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 25 :
        return onChangeAppointmentViewModelAppointmentStatusCardVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 26 :
        return onChangeAppointmentViewModelAppointmentCsatText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 27 :
        return onChangeAppointmentViewModelProcedureCardVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 28 :
        return onChangeAppointmentViewModelClinicAddressText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 29 :
        return onChangeAppointmentViewModelRescheduleVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 30 :
        return onChangeAppointmentViewModelProcedureText((com.priridex.fabric.core.databinding.BindableString) object, fieldId);
      case 31 :
        return onChangeAppointmentViewModelCancelVisibility((com.priridex.fabric.core.databinding.BindableBoolean) object, fieldId);
      case 32 :
        return onChangeToolbarAppointmentDetails((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
      case 33 :
        return onChangeAppointmentViewModelProcedureFeesStatusTextColor((com.priridex.fabric.core.databinding.BindableInteger) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0: a whole-object change (field id 0) sets bit 0, after which executeBindings rereads the
   * csat visibility and rebinds appointmentCsatCard; any other field id is ignored and returns
   * false.
   */
  private boolean onChangeAppointmentViewModelAppointmentCsatVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentCsatVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 is the voucher card LiveData; bit 1 makes the next pass read its current value and hand
   * it to both voucher card bindings.
   */
  private boolean onChangeAppointmentViewModelVoucherCardData(androidx.lifecycle.MutableLiveData<com.priridex.fabric.appointment.VoucherCardViewData> AppointmentViewModelVoucherCardData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 drives the text of appointmentStatusCard; its visibility comes from slot 25 with a
   * separate bit, so the two never force each other to rebind.
   */
  private boolean onChangeAppointmentViewModelAppointmentStatusCardText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentStatusCardText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 is the doctor image url; bit 3 reruns the url binding on doctorImage together with its
   * placeholder drawable.
   */
  private boolean onChangeAppointmentViewModelDoctorImageUrl(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelDoctorImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 sets bit 4, which rebinds only the appointmentDateTimeRemaining text.
   */
  private boolean onChangeAppointmentViewModelApptDateTimeRemainingText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelApptDateTimeRemainingText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 is the included benefits card binding. Bit 5 makes hasPendingBindings true and causes a
   * rebind; no view block tests it alone, and the card is refreshed by executeBindingsOn at the
   * end of executeBindings.
   */
  private boolean onChangeItemPrimeBenefitsCard(com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding ItemPrimeBenefitsCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 sets bit 6, which reruns the visibility binding of the getDirection view.
   */
  private boolean onChangeAppointmentViewModelGetDirectionsVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelGetDirectionsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 controls two views at once, the guarantee claim logo and its text, which are always
   * rebound together.
   */
  private boolean onChangeAppointmentViewModelGuaranteeClaimVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelGuaranteeClaimVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 sets bit 8. Example: the clinic name observable changes, this sets 0x100, and in the
   * next pass 0x1800000100 & 0x100 is non-zero, so clinicNameText is reread, re-registered in slot
   * 8 and bound to clinicName.
   */
  private boolean onChangeAppointmentViewModelClinicNameText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelClinicNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 sets bit 9, which rebinds the procedureFees text.
   */
  private boolean onChangeAppointmentViewModelProcedureFeesText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureFeesText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 is one of three inputs of procedureFeesStatus; this bit refreshes only its text, not
   * its background or colour.
   */
  private boolean onChangeAppointmentViewModelProcedureFeesStatusText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureFeesStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11 holds a spannable string, bound to primeCoveredTextView; bit 11 rebinds only that
   * text.
   */
  private boolean onChangeAppointmentViewModelPrimeCoveredText(com.priridex.fabric.core.databinding.BindableSpannableString AppointmentViewModelPrimeCoveredText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12 is the first voucher card binding; like slot 5, its bit only schedules a pass in which
   * the child runs its own pending bindings.
   */
  private boolean onChangeVoucherSection(com.priridex.fabric.databinding.CardCashBackVoucherBinding VoucherSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 13 sets bit 13, which rebinds the doctorName text.
   */
  private boolean onChangeAppointmentViewModelDoctorNameText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelDoctorNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 sets bit 14, which rebinds the appointmentDateTime text.
   */
  private boolean onChangeAppointmentViewModelAppointmentDateTimeText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentDateTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 15 sets bit 15, which rebinds the patientName text.
   */
  private boolean onChangeAppointmentViewModelPatientNameText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelPatientNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 16 is the integer background source of procedureFeesStatus, applied through bindSrc.
   */
  private boolean onChangeAppointmentViewModelProcedureFeesStatusBackground(com.priridex.fabric.core.databinding.BindableInteger AppointmentViewModelProcedureFeesStatusBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 17 controls the visibility of two views, manageYourAppointmentsText and
   * myAppointmentsText.
   */
  private boolean onChangeAppointmentViewModelManageAppointmentVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelManageAppointmentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 18 sets bit 18, which reruns the visibility binding of coverUnderPrimeCard.
   */
  private boolean onChangeAppointmentViewModelPriridexPrimeVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelPriridexPrimeVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 19 sets bit 19, which rebinds the appointmentId text.
   */
  private boolean onChangeAppointmentViewModelAppointmentIdText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentIdText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 20 is the benefits LiveData; bit 20 makes the next pass read its state and apply that
   * state's visibility to primeBenefitsCard.
   */
  private boolean onChangePrimeBenefitsBenefits(androidx.lifecycle.LiveData<com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState> PrimeBenefitsBenefits, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 21 is the second voucher card binding and is handled like slot 12.
   */
  private boolean onChangeVoucherSectionUnlocked(com.priridex.fabric.databinding.CardCashBackVoucherBinding VoucherSectionUnlocked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 22 sets bit 22, which reruns the visibility binding of procedureFeesCard.
   */
  private boolean onChangeAppointmentViewModelProcedureFeesCardVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelProcedureFeesCardVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 23 sets bit 23, which reruns the visibility binding of buttonDone.
   */
  private boolean onChangeAppointmentViewModelDoneButtonVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelDoneButtonVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 24 sets bit 24, which reruns the visibility binding of needHelpWithAppointment.
   */
  private boolean onChangeAppointmentViewModelAppointmentHelpVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentHelpVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 25 controls the visibility of appointmentStatusCard, whose text comes from slot 2.
   */
  private boolean onChangeAppointmentViewModelAppointmentStatusCardVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentStatusCardVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 26 sets bit 26, which rebinds the appointmentCsatTitle text.
   */
  private boolean onChangeAppointmentViewModelAppointmentCsatText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentCsatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 27 sets bit 27, which reruns the visibility binding of procedureCard.
   */
  private boolean onChangeAppointmentViewModelProcedureCardVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelProcedureCardVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 28 sets bit 28, which rebinds the clinicAddress text.
   */
  private boolean onChangeAppointmentViewModelClinicAddressText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelClinicAddressText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 29 sets bit 29, which reruns the visibility binding of the reschedule view.
   */
  private boolean onChangeAppointmentViewModelRescheduleVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelRescheduleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 30 sets bit 30, which rebinds the procedure text.
   */
  private boolean onChangeAppointmentViewModelProcedureText(com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 31 sets bit 0x80000000, which reruns the visibility binding of the cancel view.
   */
  private boolean onChangeAppointmentViewModelCancelVisibility(com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelCancelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 32 is the included toolbar binding and, like the other included bindings, has no view
   * block of its own here.
   */
  private boolean onChangeToolbarAppointmentDetails(com.priridex.fabric.core.databinding.ToolbarBinding ToolbarAppointmentDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 33 is the text colour of procedureFeesStatus and the only appointment observable above
   * bit 31, so its mask needs the long literal 0x1a00000000.
   */
  private boolean onChangeAppointmentViewModelProcedureFeesStatusTextColor(com.priridex.fabric.core.databinding.BindableInteger AppointmentViewModelProcedureFeesStatusTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs all pending updates. A block reads a value only when its mask matches the snapshot and
   * the owning view model is non-null, so with a null model the locals keep their defaults and the
   * binding calls below receive null.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so a change that arrives during the pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 unless the benefits LiveData holds a state; 0 is View.VISIBLE, so when there is no
    // state the benefits card is shown.
    int primeBenefitsBenefitsVisibility = 0;
    com.priridex.fabric.core.databinding.BindableInteger AppointmentViewModelProcedureFeesStatusTextColor = null;
    androidx.lifecycle.LiveData<com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState> primeBenefitsBenefits = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentCsatVisibility = null;
    androidx.lifecycle.MutableLiveData<com.priridex.fabric.appointment.VoucherCardViewData> AppointmentViewModelVoucherCardData = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentStatusCardText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelDoctorImageUrl = null;
    com.priridex.fabric.appointment.VoucherCardViewData AppointmentViewModelVoucherCardDataGetValue = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelApptDateTimeRemainingText = null;
    OnClickListenerImpl mPriridexGuaranteeClickListener = null;
    com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState primeBenefitsState = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelGetDirectionsVisibility = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelGuaranteeClaimVisibility = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelClinicNameText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureFeesText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureFeesStatusText = null;
    com.priridex.fabric.core.databinding.BindableSpannableString AppointmentViewModelPrimeCoveredText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelDoctorNameText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentDateTimeText = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelPatientNameText = null;
    com.priridex.fabric.core.databinding.BindableInteger AppointmentViewModelProcedureFeesStatusBackground = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelManageAppointmentVisibility = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelPriridexPrimeVisibility = null;
    OnClickListenerImpl5 mDoneClickListener = null;
    OnClickListenerImpl mPriridexGuaranteeClickListenerSetValue = null;
    OnClickListenerImpl5 mDoneClickListenerSetValue = null;
    OnClickListenerImpl2 mDoctorCardClickListenerSetValue = null;
    // Both view models are copied into locals once, so the whole pass works against one model even
    // if a setter replaces the field meanwhile.
    com.priridex.fabric.appointment.RegularAppointmentDetailsViewModel appointmentViewModel = this.appointmentViewModel;
    OnClickListenerImpl6 mAppointmentHelpClickListener = null;
    OnClickListenerImpl7 mMyAppointmentsClickListener = null;
    OnClickListenerImpl8 mCancelClickListener = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentIdText = null;
    OnClickListenerImpl9 mPriridexPrimeClickListener = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelProcedureFeesCardVisibility = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelDoneButtonVisibility = null;
    OnClickListenerImpl3 mCallClinicClickListener = null;
    OnClickListenerImpl8 mCancelClickListenerSetValue = null;
    OnClickListenerImpl2 mDoctorCardClickListener = null;
    OnClickListenerImpl9 mPriridexPrimeClickListenerSetValue = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentHelpVisibility = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelAppointmentStatusCardVisibility = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelAppointmentCsatText = null;
    OnClickListenerImpl3 mCallClinicClickListenerSetValue = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelProcedureCardVisibility = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelClinicAddressText = null;
    OnClickListenerImpl6 mAppointmentHelpClickListenerSetValue = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelRescheduleVisibility = null;
    com.priridex.fabric.core.databinding.BindableString AppointmentViewModelProcedureText = null;
    OnClickListenerImpl4 mGetDirectionsClickListener = null;
    OnClickListenerImpl1 mRescheduleClickListenerSetValue = null;
    OnClickListenerImpl4 mGetDirectionsClickListenerSetValue = null;
    OnClickListenerImpl1 mRescheduleClickListener = null;
    com.priridex.fabric.appointment.PrimeBenefitsViewModel primeBenefits = this.primeBenefits;
    OnClickListenerImpl7 mMyAppointmentsClickListenerSetValue = null;
    com.priridex.fabric.core.databinding.BindableBoolean AppointmentViewModelCancelVisibility = null;

    // Mask 0x1800000001 combines bit 0 (the observable changed), bit 35 (the view model was
    // replaced) and bit 36 (invalidateAll); every appointment block below follows this pattern
    // with its own slot bit.
    if ((dirtyFlags & 0x1800000001L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentCsatVisibility
            AppointmentViewModelAppointmentCsatVisibility = appointmentViewModel.appointmentCsatVisibility;
        }
        // updateRegistration moves the slot-0 listener from the old observable to the new one, or
        // only removes it when the value is null, so observables of a replaced model stop
        // triggering rebinds.
        updateRegistration(0, AppointmentViewModelAppointmentCsatVisibility);
    }
    if ((dirtyFlags & 0x1800000002L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.voucherCardData
            AppointmentViewModelVoucherCardData = appointmentViewModel.voucherCardData;
        }
        // updateLiveDataRegistration observes the LiveData through the lifecycle owner set on this
        // binding; without an owner the value is still read once below, but later changes are not
        // observed.
        updateLiveDataRegistration(1, AppointmentViewModelVoucherCardData);


        // getValue is null until the LiveData is first set, and that null is then passed to both
        // voucher card bindings.
        if (AppointmentViewModelVoucherCardData != null) {
            // read appointmentViewModel.voucherCardData.getValue()
            AppointmentViewModelVoucherCardDataGetValue = AppointmentViewModelVoucherCardData.getValue();
        }
    }
    if ((dirtyFlags & 0x1800000004L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentStatusCardText
            AppointmentViewModelAppointmentStatusCardText = appointmentViewModel.appointmentStatusCardText;
        }
        updateRegistration(2, AppointmentViewModelAppointmentStatusCardText);
    }
    if ((dirtyFlags & 0x1800000008L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.doctorImageUrl
            AppointmentViewModelDoctorImageUrl = appointmentViewModel.doctorImageUrl;
        }
        updateRegistration(3, AppointmentViewModelDoctorImageUrl);
    }
    if ((dirtyFlags & 0x1800000010L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.apptDateTimeRemainingText
            AppointmentViewModelApptDateTimeRemainingText = appointmentViewModel.apptDateTimeRemainingText;
        }
        updateRegistration(4, AppointmentViewModelApptDateTimeRemainingText);
    }
    // 0x1400100000 is bit 20 (the benefits LiveData changed), bit 34 (primeBenefits replaced) and
    // bit 36; replacing only the appointment view model does not enter this block.
    if ((dirtyFlags & 0x1400100000L) != 0) {
        if (primeBenefits != null) {
            // read primeBenefits.benefits
            primeBenefitsBenefits = primeBenefits.getBenefits();
        }
        // Slot 20 is re-pointed at whatever LiveData getBenefits returns, and the previous
        // LiveData is released.
        updateLiveDataRegistration(20, primeBenefitsBenefits);


        // The state and then its visibility are read in two null-checked steps; a null at either
        // step leaves the visibility at 0.
        if (primeBenefitsBenefits != null) {
            // read primeBenefits.benefits.getValue()
            primeBenefitsState = primeBenefitsBenefits.getValue();
        }
        if (primeBenefitsState != null) {
            // read primeBenefits.benefits.getValue().visibility
            primeBenefitsBenefitsVisibility = primeBenefitsState.getVisibility();
        }
    }
    // The same read-and-register step now repeats for slots 6 to 19, skipping slot 12, which is a
    // child binding and is not registered here.
    if ((dirtyFlags & 0x1800000040L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.getDirectionsVisibility
            AppointmentViewModelGetDirectionsVisibility = appointmentViewModel.getDirectionsVisibility;
        }
        updateRegistration(6, AppointmentViewModelGetDirectionsVisibility);
    }
    if ((dirtyFlags & 0x1800000080L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.guaranteeClaimVisibility
            AppointmentViewModelGuaranteeClaimVisibility = appointmentViewModel.guaranteeClaimVisibility;
        }
        updateRegistration(7, AppointmentViewModelGuaranteeClaimVisibility);
    }
    if ((dirtyFlags & 0x1800000100L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.clinicNameText
            AppointmentViewModelClinicNameText = appointmentViewModel.clinicNameText;
        }
        updateRegistration(8, AppointmentViewModelClinicNameText);
    }
    if ((dirtyFlags & 0x1800000200L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureFeesText
            AppointmentViewModelProcedureFeesText = appointmentViewModel.procedureFeesText;
        }
        updateRegistration(9, AppointmentViewModelProcedureFeesText);
    }
    if ((dirtyFlags & 0x1800000400L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureFeesStatusText
            AppointmentViewModelProcedureFeesStatusText = appointmentViewModel.procedureFeesStatusText;
        }
        updateRegistration(10, AppointmentViewModelProcedureFeesStatusText);
    }
    if ((dirtyFlags & 0x1800000800L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.primeCoveredText
            AppointmentViewModelPrimeCoveredText = appointmentViewModel.primeCoveredText;
        }
        updateRegistration(11, AppointmentViewModelPrimeCoveredText);
    }
    if ((dirtyFlags & 0x1800002000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.doctorNameText
            AppointmentViewModelDoctorNameText = appointmentViewModel.doctorNameText;
        }
        updateRegistration(13, AppointmentViewModelDoctorNameText);
    }
    if ((dirtyFlags & 0x1800004000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentDateTimeText
            AppointmentViewModelAppointmentDateTimeText = appointmentViewModel.appointmentDateTimeText;
        }
        updateRegistration(14, AppointmentViewModelAppointmentDateTimeText);
    }
    if ((dirtyFlags & 0x1800008000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.patientNameText
            AppointmentViewModelPatientNameText = appointmentViewModel.patientNameText;
        }
        updateRegistration(15, AppointmentViewModelPatientNameText);
    }
    if ((dirtyFlags & 0x1800010000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureFeesStatusBackground
            AppointmentViewModelProcedureFeesStatusBackground = appointmentViewModel.procedureFeesStatusBackground;
        }
        updateRegistration(16, AppointmentViewModelProcedureFeesStatusBackground);
    }
    if ((dirtyFlags & 0x1800020000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.manageAppointmentVisibility
            AppointmentViewModelManageAppointmentVisibility = appointmentViewModel.manageAppointmentVisibility;
        }
        updateRegistration(17, AppointmentViewModelManageAppointmentVisibility);
    }
    if ((dirtyFlags & 0x1800040000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.priridexPrimeVisibility
            AppointmentViewModelPriridexPrimeVisibility = appointmentViewModel.priridexPrimeVisibility;
        }
        updateRegistration(18, AppointmentViewModelPriridexPrimeVisibility);
    }
    if ((dirtyFlags & 0x1800080000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentIdText
            AppointmentViewModelAppointmentIdText = appointmentViewModel.appointmentIdText;
        }
        updateRegistration(19, AppointmentViewModelAppointmentIdText);
    }
        // Listener wiring depends only on bits 35 and 36, because the listeners change only when
        // the view model itself is replaced, not when one of its observables changes.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            if (appointmentViewModel != null) {
                // read appointmentViewModel::onPriridexGuaranteeClaimClicked
                mPriridexGuaranteeClickListenerSetValue = (this.mPriridexGuaranteeClickListener == null) ? (this.mPriridexGuaranteeClickListener = new OnClickListenerImpl()) : this.mPriridexGuaranteeClickListener;
                // Inside this null check setValue always returns its own instance, now pointing at
                // appointmentViewModel; with a null model this block is skipped and the local
                // stays null.
                mPriridexGuaranteeClickListener = mPriridexGuaranteeClickListenerSetValue.setValue(appointmentViewModel);
                // The same create-once, then re-point pattern repeats for the other nine
                // listeners, so each field keeps one instance for the binding's lifetime.
                mDoneClickListenerSetValue = (this.mDoneClickListener == null) ? (this.mDoneClickListener = new OnClickListenerImpl5()) : this.mDoneClickListener;
                mDoneClickListener = mDoneClickListenerSetValue.setValue(appointmentViewModel);
                mDoctorCardClickListenerSetValue = (this.mDoctorCardClickListener == null) ? (this.mDoctorCardClickListener = new OnClickListenerImpl2()) : this.mDoctorCardClickListener;
                mDoctorCardClickListener = mDoctorCardClickListenerSetValue.setValue(appointmentViewModel);
                mRescheduleClickListenerSetValue = (this.mRescheduleClickListener == null) ? (this.mRescheduleClickListener = new OnClickListenerImpl1()) : this.mRescheduleClickListener;
                mRescheduleClickListener = mRescheduleClickListenerSetValue.setValue(appointmentViewModel);
                mCancelClickListenerSetValue = (this.mCancelClickListener == null) ? (this.mCancelClickListener = new OnClickListenerImpl8()) : this.mCancelClickListener;
                mCancelClickListener = mCancelClickListenerSetValue.setValue(appointmentViewModel);
                mPriridexPrimeClickListenerSetValue = (this.mPriridexPrimeClickListener == null) ? (this.mPriridexPrimeClickListener = new OnClickListenerImpl9()) : this.mPriridexPrimeClickListener;
                mPriridexPrimeClickListener = mPriridexPrimeClickListenerSetValue.setValue(appointmentViewModel);
                mCallClinicClickListenerSetValue = (this.mCallClinicClickListener == null) ? (this.mCallClinicClickListener = new OnClickListenerImpl3()) : this.mCallClinicClickListener;
                mCallClinicClickListener = mCallClinicClickListenerSetValue.setValue(appointmentViewModel);
                mAppointmentHelpClickListenerSetValue = (this.mAppointmentHelpClickListener == null) ? (this.mAppointmentHelpClickListener = new OnClickListenerImpl6()) : this.mAppointmentHelpClickListener;
                mAppointmentHelpClickListener = mAppointmentHelpClickListenerSetValue.setValue(appointmentViewModel);
                mGetDirectionsClickListenerSetValue = (this.mGetDirectionsClickListener == null) ? (this.mGetDirectionsClickListener = new OnClickListenerImpl4()) : this.mGetDirectionsClickListener;
                mGetDirectionsClickListener = mGetDirectionsClickListenerSetValue.setValue(appointmentViewModel);
                mMyAppointmentsClickListenerSetValue = (this.mMyAppointmentsClickListener == null) ? (this.mMyAppointmentsClickListener = new OnClickListenerImpl7()) : this.mMyAppointmentsClickListener;
                mMyAppointmentsClickListener = mMyAppointmentsClickListenerSetValue.setValue(appointmentViewModel);
            }
        }
    // Blocks from here follow no numeric slot order (29, 30, then 22 to 28, 31 and 33); each reads
    // only its own observable, so the order does not change the result.
    if ((dirtyFlags & 0x1820000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.rescheduleVisibility
            AppointmentViewModelRescheduleVisibility = appointmentViewModel.rescheduleVisibility;
        }
        updateRegistration(29, AppointmentViewModelRescheduleVisibility);
    }
    if ((dirtyFlags & 0x1840000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureText
            AppointmentViewModelProcedureText = appointmentViewModel.procedureText;
        }
        updateRegistration(30, AppointmentViewModelProcedureText);
    }
    // Slot 22 is read after slots 29 and 30, but its mask, 0x1800400000, still pairs its own bit
    // with bits 35 and 36.
    if ((dirtyFlags & 0x1800400000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureFeesCardVisibility
            AppointmentViewModelProcedureFeesCardVisibility = appointmentViewModel.procedureFeesCardVisibility;
        }
        updateRegistration(22, AppointmentViewModelProcedureFeesCardVisibility);
    }
    if ((dirtyFlags & 0x1800800000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.doneButtonVisibility
            AppointmentViewModelDoneButtonVisibility = appointmentViewModel.doneButtonVisibility;
        }
        updateRegistration(23, AppointmentViewModelDoneButtonVisibility);
    }
    if ((dirtyFlags & 0x1801000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentHelpVisibility
            AppointmentViewModelAppointmentHelpVisibility = appointmentViewModel.appointmentHelpVisibility;
        }
        updateRegistration(24, AppointmentViewModelAppointmentHelpVisibility);
    }
    if ((dirtyFlags & 0x1802000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentStatusCardVisibility
            AppointmentViewModelAppointmentStatusCardVisibility = appointmentViewModel.appointmentStatusCardVisibility;
        }
        updateRegistration(25, AppointmentViewModelAppointmentStatusCardVisibility);
    }
    if ((dirtyFlags & 0x1804000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.appointmentCsatText
            AppointmentViewModelAppointmentCsatText = appointmentViewModel.appointmentCsatText;
        }
        updateRegistration(26, AppointmentViewModelAppointmentCsatText);
    }
    if ((dirtyFlags & 0x1808000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureCardVisibility
            AppointmentViewModelProcedureCardVisibility = appointmentViewModel.procedureCardVisibility;
        }
        updateRegistration(27, AppointmentViewModelProcedureCardVisibility);
    }
    if ((dirtyFlags & 0x1810000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.clinicAddressText
            AppointmentViewModelClinicAddressText = appointmentViewModel.clinicAddressText;
        }
        updateRegistration(28, AppointmentViewModelClinicAddressText);
    }
    if ((dirtyFlags & 0x1880000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.cancelVisibility
            AppointmentViewModelCancelVisibility = appointmentViewModel.cancelVisibility;
        }
        updateRegistration(31, AppointmentViewModelCancelVisibility);
    }
    // 0x1a00000000 is bits 33, 35 and 36.
    if ((dirtyFlags & 0x1a00000000L) != 0) {
        if (appointmentViewModel != null) {
            // read appointmentViewModel.procedureFeesStatusTextColor
            AppointmentViewModelProcedureFeesStatusTextColor = appointmentViewModel.procedureFeesStatusTextColor;
        }
        updateRegistration(33, AppointmentViewModelProcedureFeesStatusTextColor);
    }

        // From here views are updated. Each condition repeats the mask of the block that read its
        // value, so a view is touched only when its input was reread in this pass.
        if ((dirtyFlags & 0x1800000001L) != 0) {
            ViewBindingAttribute.bindVisible(this.appointmentCsatCard, AppointmentViewModelAppointmentCsatVisibility);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            TextViewBindingAttribute.bindText(this.appointmentCsatTitle, AppointmentViewModelAppointmentCsatText);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            TextViewBindingAttribute.bindText(this.appointmentDateTime, AppointmentViewModelAppointmentDateTimeText);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            TextViewBindingAttribute.bindText(this.appointmentDateTimeRemaining, AppointmentViewModelApptDateTimeRemainingText);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            TextViewBindingAttribute.bindText(this.appointmentId, AppointmentViewModelAppointmentIdText);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            TextViewBindingAttribute.bindText(this.appointmentStatusCard, AppointmentViewModelAppointmentStatusCardText);
        }
        // appointmentStatusCard receives text and visibility from two observables with separate
        // bits, so a visibility change leaves the text untouched.
        if ((dirtyFlags & 0x1802000000L) != 0) {
            ViewBindingAttribute.bindVisible(this.appointmentStatusCard, AppointmentViewModelAppointmentStatusCardVisibility);
        }
        // With a null view model every listener local is still null here, so each of these views
        // has its click listener cleared; otherwise each view gets its cached listener.
        // coverUnderPrimeCard and primeCoveredTextView share one listener, as do the guarantee
        // logo and text.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            this.buttonDone.setOnClickListener(mDoneClickListener);
            this.callClinic.setOnClickListener(mCallClinicClickListener);
            this.cancel.setOnClickListener(mCancelClickListener);
            this.coverUnderPrimeCard.setOnClickListener(mPriridexPrimeClickListener);
            this.doctorDetailCard.setOnClickListener(mDoctorCardClickListener);
            this.getDirection.setOnClickListener(mGetDirectionsClickListener);
            this.primeCoveredTextView.setOnClickListener(mPriridexPrimeClickListener);
            this.myAppointmentsText.setOnClickListener(mMyAppointmentsClickListener);
            this.needHelpWithAppointment.setOnClickListener(mAppointmentHelpClickListener);
            this.priridexGuaranteeClaimLogoIv.setOnClickListener(mPriridexGuaranteeClickListener);
            this.priridexGuaranteeClaimTv.setOnClickListener(mPriridexGuaranteeClickListener);
            this.reschedule.setOnClickListener(mRescheduleClickListener);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            ViewBindingAttribute.bindVisible(this.buttonDone, AppointmentViewModelDoneButtonVisibility);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            ViewBindingAttribute.bindVisible(this.cancel, AppointmentViewModelCancelVisibility);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            TextViewBindingAttribute.bindText(this.clinicAddress, AppointmentViewModelClinicAddressText);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            TextViewBindingAttribute.bindText(this.clinicName, AppointmentViewModelClinicNameText);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            ViewBindingAttribute.bindVisible(this.coverUnderPrimeCard, AppointmentViewModelPriridexPrimeVisibility);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            // The placeholder drawable is loaded from resources on every pass in which bit 3, 35
            // or 36 is set, and is passed along with the url observable.
            ImageViewBindingAttribute.bindUrl(this.doctorImage, AppointmentViewModelDoctorImageUrl, AppCompatResources.getDrawable(doctorImage.getContext(), R.drawable.ic_doctor_placeholder));
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            TextViewBindingAttribute.bindText(this.doctorName, AppointmentViewModelDoctorNameText);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            ViewBindingAttribute.bindVisible(this.getDirection, AppointmentViewModelGetDirectionsVisibility);
        }
        // Only bits 34 and 36 hand the benefits model to the included card; changes inside its
        // LiveData reach the card through its own binding, and here only through the visibility
        // line below.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            this.itemPrimeBenefitsCard.setBenefits(primeBenefits);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            // One observable drives the visibility of both appointment list entries, so they
            // always show or hide together.
            ViewBindingAttribute.bindVisible(this.manageYourAppointmentsText, AppointmentViewModelManageAppointmentVisibility);
            ViewBindingAttribute.bindVisible(this.myAppointmentsText, AppointmentViewModelManageAppointmentVisibility);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAttribute.bindText(this.primeCoveredTextView, AppointmentViewModelPrimeCoveredText);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            ViewBindingAttribute.bindVisible(this.needHelpWithAppointment, AppointmentViewModelAppointmentHelpVisibility);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            TextViewBindingAttribute.bindText(this.patientName, AppointmentViewModelPatientNameText);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            // The guarantee logo and text share one visibility observable and are always shown or
            // hidden together.
            ViewBindingAttribute.bindVisible(this.priridexGuaranteeClaimLogoIv, AppointmentViewModelGuaranteeClaimVisibility);
            ViewBindingAttribute.bindVisible(this.priridexGuaranteeClaimTv, AppointmentViewModelGuaranteeClaimVisibility);
        }
        if ((dirtyFlags & 0x1400100000L) != 0) {
            // The visibility int from the benefits state is applied as is; when no state was
            // available, it is 0.
            this.primeBenefitsCard.setVisibility(primeBenefitsBenefitsVisibility);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            TextViewBindingAttribute.bindText(this.procedure, AppointmentViewModelProcedureText);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            ViewBindingAttribute.bindVisible(this.procedureCard, AppointmentViewModelProcedureCardVisibility);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            TextViewBindingAttribute.bindText(this.procedureFees, AppointmentViewModelProcedureFeesText);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            ViewBindingAttribute.bindVisible(this.procedureFeesCard, AppointmentViewModelProcedureFeesCardVisibility);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            // procedureFeesStatus takes three bindings from three observables (background slot 16,
            // text slot 10, text colour slot 33), each behind its own bit, so they update
            // independently.
            ViewBindingAttribute.bindSrc(this.procedureFeesStatus, AppointmentViewModelProcedureFeesStatusBackground);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            TextViewBindingAttribute.bindText(this.procedureFeesStatus, AppointmentViewModelProcedureFeesStatusText);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            TextViewBindingAttribute.bindTextColor(this.procedureFeesStatus, AppointmentViewModelProcedureFeesStatusTextColor);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            ViewBindingAttribute.bindVisible(this.reschedule, AppointmentViewModelRescheduleVisibility);
        }
        // Both voucher cards receive the same value read from voucherCardData; which of them is
        // visible is not decided here.
        if ((dirtyFlags & 0x1800000002L) != 0) {
            this.voucherSection.setVoucherCard(AppointmentViewModelVoucherCardDataGetValue);
            this.voucherSectionUnlocked.setVoucherCard(AppointmentViewModelVoucherCardDataGetValue);
        }
        // The children run their own pending changes last, after this pass has handed them new
        // variables, so they bind this pass's values.
        executeBindingsOn(toolbarAppointmentDetails);
        executeBindingsOn(voucherSection);
        executeBindingsOn(voucherSectionUnlocked);
        executeBindingsOn(itemPrimeBenefitsCard);
    }
    // listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that a click is forwarded to; executeBindings replaces it through
         * setValue whenever the appointment model is rebound.
         */
        public RegularAppointmentDetailsViewModel value;
        /**
         * Returns null for a null model, so the caller can leave the view with no listener instead
         * of one with nothing to call.
         */
        public final OnClickListenerImpl setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            // The field is read at click time, so a click after a model swap reaches the model set
            // by the latest executeBindings.
            this.value.onPriridexGuaranteeClaimClicked(arg0); 
        }
    }
    /**
     * Installed on the reschedule view; forwards its clicks to onRescheduleClicked on the held
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl1 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onRescheduleClicked(arg0); 
        }
    }
    /**
     * Installed on doctorDetailCard; forwards its clicks to onDoctorCardClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl2 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onDoctorCardClicked(arg0); 
        }
    }
    /**
     * Installed on callClinic; forwards its clicks to onCallClinicClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl3 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onCallClinicClicked(arg0); 
        }
    }
    /**
     * Installed on getDirection; forwards its clicks to onGetDirectionsClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl4 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onGetDirectionsClicked(arg0); 
        }
    }
    /**
     * Installed on buttonDone; forwards its clicks to onDoneClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl5 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onDoneClicked(arg0); 
        }
    }
    /**
     * Installed on needHelpWithAppointment; forwards its clicks to onAppointmentHelpClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl6 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onAppointmentHelpClicked(arg0); 
        }
    }
    /**
     * Installed on myAppointmentsText only, although manageYourAppointmentsText shares its
     * visibility; forwards clicks to onMyAppointmentsClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl7 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onMyAppointmentsClicked(arg0); 
        }
    }
    /**
     * Installed on cancel; forwards its clicks to onCancelClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl8 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * One instance serves both coverUnderPrimeCard and primeCoveredTextView, and clicks on either
     * reach onPriridexPrimeClicked with the clicked view.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public RegularAppointmentDetailsViewModel value;
        public final OnClickListenerImpl9 setValue(RegularAppointmentDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.onPriridexPrimeClicked(arg0); 
        }
    }
}
