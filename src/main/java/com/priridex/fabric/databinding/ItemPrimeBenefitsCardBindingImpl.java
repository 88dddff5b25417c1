/*
 * Pushes the texts and visibilities of the view model's PrimeBenefitsState LiveData into the
 * benefits card's views. Changes arrive three ways: setBenefits, a LiveData update reported
 * through onFieldChange, and invalidateAll. Each one sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData observer, reads the state and updates the views. Each row's icon and text share one
 * visibility, so the row is hidden whenever its text is null or empty.
 */
package com.priridex.fabric.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.PrimeBenefitsViewModel;

public final class ItemPrimeBenefitsCardBindingImpl extends ItemPrimeBenefitsCardBinding {

  /**
   * Lists the views that carry an id but no binding expression, mapped to slots 10 to 12 of the
   * array that mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prime_tick_benefits_iv, 10);
    sViewsWithIds.put(R.id.prime_title_break_view, 11);
    sViewsWithIds.put(R.id.our_promise_tv, 12);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemPrimeBenefitsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 13 slots. Slot 0 is the root, and the
    // remaining slots hold the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ItemPrimeBenefitsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags of the views that have bindings once they are mapped into fields. The views
    // in slots 10 to 12 keep their tags.
    this.accuratePracticeLocationIv.setTag(null);
    this.accuratePracticeLocationTv.setTag(null);
    this.consultationDoctorNameIv.setTag(null);
    this.consultationDoctorNameTv.setTag(null);
    this.couponFulfillmentTv.setTag(null);
    this.fixedConsultationFeeIv.setTag(null);
    this.fixedConsultationFeeTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primeWaitTimeIv.setTag(null);
    this.primeWaitTimeTv.setTag(null);
    // Storing this binding on the root under the dataBinding key lets DataBindingUtil.getBinding
    // find this instance from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The all-ones initial value of mDirtyFlags has been set by the time this runs, and
    // invalidateAll replaces it with 0x4, so the first executeBindings does the full update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Plain assignment rather than OR drops the other pending
        // bits, which 0x4 already covers.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the binding id of the "benefits" variable
    if (17 == variableId) {
      setBenefits((com.priridex.fabric.appointment.PrimeBenefitsViewModel) variable);
    }
    else {
      // Ids of variables this layout does not declare are reported back as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBenefits(@Nullable com.priridex.fabric.appointment.PrimeBenefitsViewModel Benefits) {
    this.mBenefits = Benefits;
    synchronized(this) {
      // 0x2 marks that the view model itself changed; the 0x7 test in executeBindings picks it up.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding of the benefits property, then asks for executeBindings
    // to run.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered in executeBindings. Other slots have no registration, so
    // they return false and no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeBenefitsGetBenefits((androidx.lifecycle.LiveData<com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBenefitsGetBenefits(androidx.lifecycle.LiveData<com.priridex.fabric.appointment.PrimeBenefitsViewModel.PrimeBenefitsState> BenefitsGetBenefits, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 marks a new LiveData value, and returning true requests the rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock. A change that arrives while the views update
    // sets fresh bits and brings another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrimeBenefitsViewModel benefits = mBenefits;
    String benefitsDoctorName = null;
    String benefitsDoctorLocation = null;
    String benefitsFeeFixed = null;
    String benefitsWaitTime = null;
    SpannableString benefitsCouponFulfillment = null;
    int benefitsContainerVisibility = 0;
    int doctorNameVisibility = 0;
    int doctorLocationVisibility = 0;
    int feeFixedVisibility = 0;
    int waitTimeVisibility = 0;

    // 0x7 covers the LiveData (0x1), variable (0x2) and full-refresh (0x4) bits. Any of them
    // causes the state to be read again.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<PrimeBenefitsViewModel.PrimeBenefitsState> benefitsGetBenefits = null;
        PrimeBenefitsViewModel.PrimeBenefitsState benefitsGetBenefitsValue = null;
        if (benefits != null) {
            // read benefits.getBenefits()
            benefitsGetBenefits = benefits.getBenefits();
        }
        // Observes the current LiveData in slot 0 and drops any previous one; a null view model
        // registers nothing. Updates reach onFieldChange only once the binding has a lifecycle
        // owner.
        updateLiveDataRegistration(0, benefitsGetBenefits);

        if (benefitsGetBenefits != null) {
            // read benefits.getBenefits().getValue()
            benefitsGetBenefitsValue = benefitsGetBenefits.getValue();
        }

        // If the view model, its LiveData or the current value is null, every string stays null.
        // The container visibility then stays 0, which is View.VISIBLE, so the card shows with all
        // four rows hidden and no coupon text.
        if (benefitsGetBenefitsValue != null) {
            // read benefits.getBenefits().getValue().doctorName
            benefitsDoctorName = benefitsGetBenefitsValue.getPrimeDoctorName();
            // read benefits.getBenefits().getValue().doctorLocation
            benefitsDoctorLocation = benefitsGetBenefitsValue.getLocationText();
            // read benefits.getBenefits().getValue().feeFixed
            benefitsFeeFixed = benefitsGetBenefitsValue.getConsultationFeeText();
            benefitsContainerVisibility = benefitsGetBenefitsValue.getVisibility();
            // read benefits.getBenefits().getValue().couponFulfillment
            benefitsCouponFulfillment = benefitsGetBenefitsValue.getFulfillment();
            // read benefits.getBenefits().getValue().waitTime
            benefitsWaitTime = benefitsGetBenefitsValue.getWaitTimeText();
        }
        // TextUtils.isEmpty treats null and "" alike. For example, a doctor name of "" or null
        // gives true, so that row becomes GONE, while any non-empty name gives false and VISIBLE.
        boolean doctorNameEmpty = TextUtils.isEmpty(benefitsDoctorName);
        boolean doctorLocationEmpty = TextUtils.isEmpty(benefitsDoctorLocation);
        boolean feeFixedEmpty = TextUtils.isEmpty(benefitsFeeFixed);
        boolean waitTimeEmpty = TextUtils.isEmpty(benefitsWaitTime);
        if ((dirtyFlags & 0x7L) != 0) {
            // Records which branch each emptiness test took, with one bit pair per row:
            // 0x400/0x200 for the doctor name, 0x10/0x8 for location, 0x100/0x80 for fee and
            // 0x40/0x20 for wait time.
            dirtyFlags |= doctorNameEmpty ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= doctorLocationEmpty ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= feeFixedEmpty ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= waitTimeEmpty ? 0x40L : 0x20L;
        }
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        doctorNameVisibility = doctorNameEmpty ? View.GONE : View.VISIBLE;
        doctorLocationVisibility = doctorLocationEmpty ? View.GONE : View.VISIBLE;
        feeFixedVisibility = feeFixedEmpty ? View.GONE : View.VISIBLE;
        waitTimeVisibility = waitTimeEmpty ? View.GONE : View.VISIBLE;
    }
    // A row's icon and text get the same visibility. The coupon text and the root get no emptiness
    // test.
    if ((dirtyFlags & 0x7L) != 0) {
        this.accuratePracticeLocationIv.setVisibility(doctorLocationVisibility);
        TextViewBindingAdapter.setText(this.accuratePracticeLocationTv, benefitsDoctorLocation);
        this.accuratePracticeLocationTv.setVisibility(doctorLocationVisibility);
        this.consultationDoctorNameIv.setVisibility(doctorNameVisibility);
        TextViewBindingAdapter.setText(this.consultationDoctorNameTv, benefitsDoctorName);
        this.consultationDoctorNameTv.setVisibility(doctorNameVisibility);
        TextViewBindingAdapter.setText(this.couponFulfillmentTv, benefitsCouponFulfillment);
        this.fixedConsultationFeeIv.setVisibility(feeFixedVisibility);
        TextViewBindingAdapter.setText(this.fixedConsultationFeeTv, benefitsFeeFixed);
        this.fixedConsultationFeeTv.setVisibility(feeFixedVisibility);
        this.mboundView0.setVisibility(benefitsContainerVisibility);
        this.primeWaitTimeIv.setVisibility(waitTimeVisibility);
        TextViewBindingAdapter.setText(this.primeWaitTimeTv, benefitsWaitTime);
        this.primeWaitTimeTv.setVisibility(waitTimeVisibility);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
