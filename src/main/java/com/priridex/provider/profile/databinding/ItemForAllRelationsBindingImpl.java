/*
 * Maps a ProviderRelationView onto the clinic row: the clinic name with locality, availability,
 * fee and prime offer, plus the visibility of the booking, contact and prime views. Setting the
 * data or invalidating only records bits in mDirtyFlags and schedules a rebind. executeBindings
 * then snapshots and clears those bits, reads every getter once and writes all the views together.
 * Bit 0x1 means new relation data and bit 0x2 a full refresh. Only the availability text has its
 * visibility computed here rather than supplied by the data object.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderRelationView;

public final class ItemForAllRelationsBindingImpl extends ItemForAllRelationsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These four views have ids but no bound expressions. mapBindings finds them by id and stores
    // them at slots 9 to 12 of the 13-slot array.
    sViewsWithIds.put(R.id.middle_guideline, 9);
    sViewsWithIds.put(R.id.button_view_clinic_profile, 10);
    sViewsWithIds.put(R.id.image_view_button_primary_icon, 11);
    sViewsWithIds.put(R.id.text_view_button_primary, 12);
  }

  public long mDirtyFlags = -1L;

  public ItemForAllRelationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ItemForAllRelationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots do not follow the constructor's parameter order. For example, the clinic title
    // is slot 1 while the book button is slot 8.
    super(bindingComponent, root
        , (Button) bindings[8]
        , (LinearLayout) bindings[7]
        , (Button) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    // Only the nine views that receive bound values have their tags cleared here.
    this.buttonBookAppointment.setTag(null);
    this.buttonContactClinic.setTag(null);
    this.imageViewPrimeIcon.setTag(null);
    this.layoutClinic.setTag(null);
    this.textViewAvailability.setTag(null);
    this.textViewClinicTitle.setTag(null);
    this.textViewFee.setTag(null);
    this.textViewFeePrefix.setTag(null);
    this.textViewPrimeOffer.setTag(null);
    // Tags the root with this binding so the library can find it from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules an initial pass so the row is populated even before setRelationData is called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them; a pending 0x1 is dropped, but the 0x2 bit
        // drives the same updates.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type fails on the cast.
    if (BR.relationData == variableId) {
      setRelationData((ProviderRelationView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRelationData(@Nullable ProviderRelationView RelationData) {
    this.mRelationData = RelationData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the change now, while the views update only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(BR.relationData);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step, so data set during the pass marks a fresh bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String relationDataAvailabilityText = null;
    int relationDataBookAppointmentCtaVisibility = 0;
    int relationDataContactClinicCtaVisibility = 0;
    int relationDataFeeVisibility = 0;
    java.lang.String relationDataFeeText = null;
    int relationDataPrimeVisibility = 0;
    java.lang.String relationDataPrimeText = null;
    com.priridex.provider.profile.ui.ProviderRelationView relationData = mRelationData;
    java.lang.String relationDataClinicNameAndLocality = null;
    boolean relationDataAvailabilityTextAndroidTextEmpty = false;
    // Starts at 0, which equals View.VISIBLE, and is overwritten below whenever a dirty bit is
    // set.
    int relationDataAvailabilityTextAndroidTextEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null relationData, every visibility int stays 0, which is View.VISIBLE. The
        // booking, contact, fee and prime views are then shown, while all their texts are set to
        // null.
        if (relationData != null) {
            // read relationData.availabilityText
            relationDataAvailabilityText = relationData.getAvailabilityText();
            // read relationData.bookAppointmentCtaVisibility
            relationDataBookAppointmentCtaVisibility = relationData.getBookAppointmentCtaVisibility();
            // read relationData.contactClinicCtaVisibility
            relationDataContactClinicCtaVisibility = relationData.getContactClinicCtaVisibility();
            // read relationData.feeVisibility
            relationDataFeeVisibility = relationData.getFeeVisibility();
            // read relationData.feeText
            relationDataFeeText = relationData.getFeeText();
            // read relationData.primeVisibility
            relationDataPrimeVisibility = relationData.getPrimeVisibility();
            // read relationData.primeText
            relationDataPrimeText = relationData.getPrimeText();
            // read relationData.clinicNameAndLocality
            relationDataClinicNameAndLocality = relationData.getClinicNameAndLocality();
        }


        // read TextUtils.isEmpty(relationData.availabilityText)
        relationDataAvailabilityTextAndroidTextEmpty = android.text.TextUtils.isEmpty(relationDataAvailabilityText);
        if((dirtyFlags & 0x3L) != 0) {
            if(relationDataAvailabilityTextAndroidTextEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read TextUtils.isEmpty(relationData.availabilityText) ? View.GONE : View.VISIBLE
        relationDataAvailabilityTextAndroidTextEmptyViewGONEViewVISIBLE = ((relationDataAvailabilityTextAndroidTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Visibility ints go straight to setVisibility, so the data object must supply
        // View.VISIBLE, INVISIBLE or GONE.
        this.buttonBookAppointment.setVisibility(relationDataBookAppointmentCtaVisibility);
        this.buttonContactClinic.setVisibility(relationDataContactClinicCtaVisibility);
        this.imageViewPrimeIcon.setVisibility(relationDataPrimeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAvailability, relationDataAvailabilityText);
        // Example: an availability text of "" or null gives GONE, which collapses that line, while
        // "Open now" gives VISIBLE. This is the only visibility derived in this class.
        this.textViewAvailability.setVisibility(relationDataAvailabilityTextAndroidTextEmptyViewGONEViewVISIBLE);
        // The title comes from one combined getter, so name and locality are formatted by the data
        // object, not here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinicTitle, relationDataClinicNameAndLocality);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFee, relationDataFeeText);
        // One fee visibility drives both the fee and its prefix. Likewise, the prime visibility
        // drives both the prime icon and the offer text.
        this.textViewFee.setVisibility(relationDataFeeVisibility);
        this.textViewFeePrefix.setVisibility(relationDataFeeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrimeOffer, relationDataPrimeText);
        this.textViewPrimeOffer.setVisibility(relationDataPrimeVisibility);
    }
  }
}
