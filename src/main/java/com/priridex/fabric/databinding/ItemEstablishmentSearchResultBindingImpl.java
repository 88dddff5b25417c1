/*
 * Generated concrete binding for the establishment search result row: it maps the layout's views
 * into fixed slots, tracks pending work in a bitmask, and recomputes each bound text, image and
 * visibility from the current EstablishmentResultView. setResult and invalidateAll set dirty bits
 * and request a rebind. The framework later calls executeBindings, which snapshots and clears the
 * mask under a lock and, if bit 0x1 or 0x2 was set, reads the result's properties and writes them
 * to the views. The constructor ends by tagging the root and invalidating, so the first pass binds
 * everything.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class ItemEstablishmentSearchResultBindingImpl extends ItemEstablishmentSearchResultBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no binding expression go to slots 12 to 27; views with expressions get
    // slots 0 to 11 from binding tags in the layout, which is why exactly those views have their
    // tags cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_vertical_start, 12);
    sViewsWithIds.put(R.id.guideline_horizontal_top, 13);
    sViewsWithIds.put(R.id.text_view_speciality, 14);
    sViewsWithIds.put(R.id.guideline_vertical_end, 15);
    sViewsWithIds.put(R.id.image_view_next, 16);
    sViewsWithIds.put(R.id.imageView4, 17);
    sViewsWithIds.put(R.id.text_view_experiences, 18);
    sViewsWithIds.put(R.id.barrier_establishment_details, 19);
    sViewsWithIds.put(R.id.view_divider, 20);
    sViewsWithIds.put(R.id.text_view_availability, 21);
    sViewsWithIds.put(R.id.view_buttons_top, 22);
    sViewsWithIds.put(R.id.layout_buttons, 23);
    sViewsWithIds.put(R.id.layout_view_doctors, 24);
    sViewsWithIds.put(R.id.text_view_view_doctors, 25);
    sViewsWithIds.put(R.id.text_view_contact_clinic, 26);
    sViewsWithIds.put(R.id.image_view_call, 27);
  }

  public ItemEstablishmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 28 slots, indexes 0 to 27, from the root's tagged views and
    // the id table above; the private constructor then pulls each view out by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }
  private ItemEstablishmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes must line up with the superclass constructor's parameter order; for example
    // slot 0 is passed as layoutEstSearchItem and slot 19 as the barrier.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[20]
        );
    // Clears the tags mapBindings used to locate slots 0 to 11, leaving those views' tags free for
    // other use.
    this.groupScore.setTag(null);
    this.imageViewEstablishmentThumb.setTag(null);
    this.layoutCall.setTag(null);
    this.layoutEstSearchItem.setTag(null);
    this.textViewAddress.setTag(null);
    this.textViewCenterCount.setTag(null);
    this.textViewConsultationFee.setTag(null);
    this.textViewEstablishmentName.setTag(null);
    this.textViewInstantBooking.setTag(null);
    this.textViewProviderCount.setTag(null);
    this.textViewRating.setTag(null);
    this.textViewSpecialityCount.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag, so a later lookup on
    // the same root finds this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial mask with 0x2 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because bit 0x2 alone makes executeBindings recompute every
        // expression.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; executeBindings resets the mask to zero, so this returns
      // false after a bind until the next setResult or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 166 is the variable id handled here and the same id passed to notifyPropertyChanged in
    // setResult; any other id leaves the binding unchanged and reports false.
    if (166 == variableId) {
      setResult((com.priridex.fabric.search.establishment.ui.EstablishmentResultView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setResult(@Nullable com.priridex.fabric.search.establishment.ui.EstablishmentResultView Result) {
    // The field is written before the dirty bit, so executeBindings, which reads mResult after
    // clearing the mask, sees the new value.
    this.mResult = Result;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered for this layout, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the same lock as the setters means a setResult arriving
      // during the view updates below sets a fresh bit and causes another rebind instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when result is null: null strings, false flags and zero counts, which
    // turn every conditional view GONE.
    java.lang.String resultScore = null;
    java.lang.String resultImageUrl = null;
    boolean resultHasContactInfo = false;
    boolean resultFeeVisible = false;
    int resultSpecialityCount = 0;
    int resultDoctorsCount = 0;
    boolean resultInstantAppointmentEnabled = false;
    java.lang.String resultName = null;
    int resultOtherCentersCount = 0;
    // Despite its name, this holds the visibility computed from result.hasContactInfo and is
    // applied to layoutCall.
    int viewLayoutCallAndroidVisibleGoneImageViewEstablishmentThumbAndroidDrawableDefaultClinicImage = 0;
    com.priridex.fabric.search.establishment.ui.EstablishmentResultView result = mResult;
    boolean resultScoreVisible = false;
    int viewGroupScoreAndroidVisibleGoneAndroidViewViewResultScoreVisibleVISIBLEGONE = 0;
    java.lang.String resultAddress = null;
    int viewTextViewInstantBookingAndroidVisibleGoneAndroidViewViewResultInstantBookingEnabledVISIBLEGONE = 0;
    int viewTextViewConsultationFeeAndroidVisibleGoneAndroidViewViewResultFeeVisibleVISIBLEGONE = 0;
    boolean resultDoctorsCountInt0 = false;
    boolean resultSpecialityCountInt0 = false;
    boolean resultOtherCentersCountInt0 = false;
    int resultDoctorsCountInt0ViewVISIBLEViewGONE = 0;
    int resultSpecialityCountInt0ViewVISIBLEViewGONE = 0;
    int resultOtherCentersCountInt0ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // All properties come from the single result reference taken above, so one pass never
            // mixes two result objects.
            if (result != null) {
                // read result.score
                resultScore = result.getScore();
                // read result.imageUrl
                resultImageUrl = result.getImageUrl();
                // read result.hasContactInfo
                resultHasContactInfo = result.getHasContactInfo();
                // read result.feeVisible
                resultFeeVisible = result.isFeeVisible();
                // read result.specialityCount
                resultSpecialityCount = result.getSpecialityCount();
                // read result.doctorsCount
                resultDoctorsCount = result.getDoctorsCount();
                // read result.instantAppointmentEnabled
                resultInstantAppointmentEnabled = result.isInstantAppointmentEnabled();
                // read result.name
                resultName = result.getName();
                // read result.otherCentersCount
                resultOtherCentersCount = result.getOtherCentersCount();
                // read result.scoreVisible
                resultScoreVisible = result.isScoreVisible();
                // read result.address
                resultAddress = result.getAddress();
            }
        // The higher bits OR-ed here change only the local copy, recording which side each
        // condition took; mDirtyFlags is not touched.
        if((dirtyFlags & 0x3L) != 0) {
            if(resultHasContactInfo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(resultFeeVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(resultInstantAppointmentEnabled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(resultScoreVisible) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // read result.hasContactInfo ? View.VISIBLE : View.GONE
        viewLayoutCallAndroidVisibleGoneImageViewEstablishmentThumbAndroidDrawableDefaultClinicImage = ((resultHasContactInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read result.feeVisible ? View.VISIBLE : View.GONE
        viewTextViewConsultationFeeAndroidVisibleGoneAndroidViewViewResultFeeVisibleVISIBLEGONE = ((resultFeeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read result.instantAppointmentEnabled ? View.VISIBLE : View.GONE
        viewTextViewInstantBookingAndroidVisibleGoneAndroidViewViewResultInstantBookingEnabledVISIBLEGONE = ((resultInstantAppointmentEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read result.doctorsCount > 0
        resultDoctorsCountInt0 = (resultDoctorsCount) > (0);
        // read result.specialityCount > 0
        resultSpecialityCountInt0 = (resultSpecialityCount) > (0);
        // read result.otherCentersCount > 0
        resultOtherCentersCountInt0 = (resultOtherCentersCount) > (0);
        // read result.scoreVisible ? View.VISIBLE : View.GONE
        viewGroupScoreAndroidVisibleGoneAndroidViewViewResultScoreVisibleVISIBLEGONE = ((resultScoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The count tests above are strict: doctorsCount 3 makes textViewProviderCount VISIBLE,
        // while 0 or a negative value makes it GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(resultDoctorsCountInt0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(resultSpecialityCountInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(resultOtherCentersCountInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read result.doctorsCount > 0 ? View.VISIBLE : View.GONE
        resultDoctorsCountInt0ViewVISIBLEViewGONE = ((resultDoctorsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read result.specialityCount > 0 ? View.VISIBLE : View.GONE
        resultSpecialityCountInt0ViewVISIBLEViewGONE = ((resultSpecialityCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read result.otherCentersCount > 0 ? View.VISIBLE : View.GONE
        resultOtherCentersCountInt0ViewVISIBLEViewGONE = ((resultOtherCentersCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are written under the same condition as the reads, so a null result sets the texts to
    // null and hides each conditional view.
    if ((dirtyFlags & 0x3L) != 0) {

        this.groupScore.setVisibility(viewGroupScoreAndroidVisibleGoneAndroidViewViewResultScoreVisibleVISIBLEGONE);
        // Passes resultImageUrl and the default_clinic_image drawable to the project's Glide
        // binding helper; the drawable is resolved from resources on each pass.
        ImageViewBindingAttribute.setImageUsingGlide(this.imageViewEstablishmentThumb, resultImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewEstablishmentThumb.getContext(), R.drawable.default_clinic_image), false);
        this.layoutCall.setVisibility(viewLayoutCallAndroidVisibleGoneImageViewEstablishmentThumbAndroidDrawableDefaultClinicImage);
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so repeated passes leave unchanged text alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, resultAddress);
        // textViewCenterCount follows otherCentersCount, and textViewProviderCount below follows
        // doctorsCount.
        this.textViewCenterCount.setVisibility(resultOtherCentersCountInt0ViewVISIBLEViewGONE);
        this.textViewConsultationFee.setVisibility(viewTextViewConsultationFeeAndroidVisibleGoneAndroidViewViewResultFeeVisibleVISIBLEGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEstablishmentName, resultName);
        this.textViewInstantBooking.setVisibility(viewTextViewInstantBookingAndroidVisibleGoneAndroidViewViewResultInstantBookingEnabledVISIBLEGONE);
        this.textViewProviderCount.setVisibility(resultDoctorsCountInt0ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRating, resultScore);
        this.textViewSpecialityCount.setVisibility(resultSpecialityCountInt0ViewVISIBLEViewGONE);
    }
  }
  // bit 0x1: result changed, bit 0x2: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
