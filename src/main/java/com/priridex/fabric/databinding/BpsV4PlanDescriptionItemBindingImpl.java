/*
 * Implements the plan description binding as a view lookup only. The constructor finds six views
 * by id, passes them to the parent, tags the root with this binding and schedules a pass, which
 * only clears the dirty bits because nothing is bound.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class BpsV4PlanDescriptionItemBindingImpl extends BpsV4PlanDescriptionItemBinding {

  /**
   * Slot 0 is the root ConstraintLayout and the six ids fill slots 1 to 6, hence the 7 slots given
   * to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.top_guideline, 3);
    sViewsWithIds.put(R.id.bottom_guideline, 4);
    sViewsWithIds.put(R.id.img_upsell_benefits, 5);
    sViewsWithIds.put(R.id.label_benefit, 6);
  }

  public BpsV4PlanDescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BpsV4PlanDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow this table, not the parameter order; the four guidelines share a type, so a
    // swapped index would pass without error.
    super(bindingComponent, root
        , (Guideline) bindings[4]
        , (Guideline) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (Guideline) bindings[1]
        , (Guideline) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until invalidateAll, at the end of construction, replaces them with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
