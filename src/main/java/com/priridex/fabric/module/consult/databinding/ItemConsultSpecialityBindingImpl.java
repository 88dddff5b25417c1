/*
 * Fills a speciality card from a PaymentSummarySpecialityDto. The image URL and label URL go to
 * two image views, the name and fee go to the title and subtitle, and the DTO's own visibility
 * values control the label and subtitle. setSpeciality or invalidateAll sets a bit in dirtyFlags
 * and schedules a rebind. executeBindings takes the bits under the lock, reads every property at
 * once when either bit is set, then applies visibilities and content, deriving the title's
 * visibility from the name through StringsHelper.toVisibility.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.PaymentSummarySpecialityDto;

public final class ItemConsultSpecialityBindingImpl extends ItemConsultSpecialityBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // layout and checkBox have ids but no bound expressions, so they take slots 5 and 6. Slot 0 is
    // the root CardView, and image, title, subtitle and label fill tagged slots 1 to 4.
    viewIdMap.put(R.id.layout, 5);
    viewIdMap.put(R.id.checkBox, 6);
  }

  public ItemConsultSpecialityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ItemConsultSpecialityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    this.label.setTag(null);
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Registers the binding on the root so bind on the same view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 requests a full refresh, so the card is drawn once from whatever speciality is
      // set, including none.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.speciality is accepted; any other id returns false.
    if (BR.speciality == variableId) {
      setSpeciality((PaymentSummarySpecialityDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSpeciality(@Nullable PaymentSummarySpecialityDto Speciality) {
    this.mSpeciality = Speciality;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.speciality);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stay in place when no speciality is bound: both int visibilities remain 0,
    // which is View.VISIBLE, so label and subtitle stay shown with null content.
    int specialityFeeVisibility = 0;
    java.lang.String specialityLabelUrl = null;
    com.priridex.fabric.module.consult.model.PaymentSummarySpecialityDto speciality = mSpeciality;
    java.lang.String specialityImageUrl = null;
    java.lang.String specialityFee = null;
    java.lang.String specialityName = null;
    int specialityLabelVisibility = 0;
    int specialityNameVisibility = 0;

    // The name visibility is computed outside the null check, so StringsHelper.toVisibility also
    // receives null when no speciality is bound.
    if ((dirtyFlags & 0x3L) != 0) {

        if (speciality != null) {
          // read speciality.labelUrl
          specialityLabelUrl = speciality.getLabelUrl();
          // read speciality.imageUrl
          specialityImageUrl = speciality.getImageUrl();
          // read speciality.feeVisibility
          specialityFeeVisibility = speciality.getFeeVisibility();
          // read speciality.fee
          specialityFee = speciality.getFee();
          // read speciality.name
          specialityName = speciality.getName();
          // read speciality.labelVisibility
          specialityLabelVisibility = speciality.getLabelVisibility();
        }


        // read StringsHelper.toVisibility(speciality.name)
        specialityNameVisibility = com.priridex.fabric.core.extensions.StringsHelper.toVisibility(specialityName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // image gets true in the fourth loadImage argument where label gets false; the other
      // arguments match.
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.image, specialityImageUrl, null, true, null, false, false, null);
      // Each visibility is applied before the content of the same view is loaded.
      this.label.setVisibility(specialityLabelVisibility);
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.label, specialityLabelUrl, null, false, null, false, false, null);
      this.subtitle.setVisibility(specialityFeeVisibility);
      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.subtitle, specialityFee, null, null);
      this.title.setVisibility(specialityNameVisibility);
      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.title, specialityName, null, null);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): speciality
      flag 1 (0x2L): null
    flag mapping end*/
}
