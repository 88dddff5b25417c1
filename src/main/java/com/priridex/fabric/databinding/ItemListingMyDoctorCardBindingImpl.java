/*
 * Concrete binding for the doctor card list item: it maps the inflated view tree into three slots,
 * links the included search card binding as a child, and tracks pending work in a bit mask.
 * invalidateAll, field changes from the included binding and executeBindings all update
 * mDirtyFlags under a lock on this object. Each of them also forwards the matching call to the
 * included binding so the pair stays in step.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;

public final class ItemListingMyDoctorCardBindingImpl extends ItemListingMyDoctorCardBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root layout, 1 the included card and 2 the banner text view; the count
    // must match the 3 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_search_doctor_card"},
        new int[] {1},
        new int[] {R.layout.layout_search_doctor_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_last_visited_doctor_banner, 2);
  }
  

  /**
   * Starts at -1 so every bit reads dirty; bit 0x1 marks a change in the included binding and 0x2
   * is set by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemListingMyDoctorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListingMyDoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LayoutSearchDoctorCardBinding) bindings[1]
        , (TextView) bindings[2]
        );
    // Mark this binding as the container of the included layout's binding
    ViewDataBinding containedBinding = this.layoutSearchDoctorCard;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this instance lets later lookups on the same view return this binding
    // instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no dirty bits of its own, the item reports pending work while the included card
    // has some.
    if (layoutSearchDoctorCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    layoutSearchDoctorCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSearchDoctorCard((LayoutSearchDoctorCardBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSearchDoctorCard(LayoutSearchDoctorCardBinding LayoutSearchDoctorCard, int fieldId) {
    // Only field id 0 from the included binding sets bit 0x1 and returns true; any other field id
    // is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included card is executed, so a change arriving during that
      // call sets bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutSearchDoctorCard);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSearchDoctorCard.setLifecycleOwner(lifecycleOwner);
  }
}
