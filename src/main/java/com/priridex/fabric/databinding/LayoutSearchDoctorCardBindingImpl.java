/*
 * Concrete binding for the search doctor card layout that finds the root frame and the included
 * card-info layout and wires up the nested binding. It keeps a single dirty flag, although there
 * are no expressions to evaluate.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class LayoutSearchDoctorCardBindingImpl extends LayoutSearchDoctorCardBinding {

  // Maps view ids to their index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding counts as pending before its first pass;
   * invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.layout_item_listing_doctor_card_info, 1);
  }

  public LayoutSearchDoctorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 holds the root and slot 1 the view whose id is
    // mapped to 1 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private LayoutSearchDoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        bindings[1] != null ? ItemListingDoctorCardInfoBinding.bind((View) bindings[1]) : null);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with this instance lets later lookups on the same view find this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so a pass only clears the dirty state.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules a binding pass after the flag is set outside the lock.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever triggers a rebind.
    return false;
  }
}
