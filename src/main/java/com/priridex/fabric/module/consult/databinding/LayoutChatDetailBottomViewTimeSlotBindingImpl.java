/*
 * Concrete binding for the time-slot layout. Its constructor has ViewDataBinding.mapBindings
 * collect the layout's views into a ten-slot array, hands them to the abstract parent, tags the
 * root with this binding and schedules a first pass. No variables or observed fields feed it, so
 * executeBindings only clears dirtyFlags, and the flags serve only to report pending work.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public final class LayoutChatDetailBottomViewTimeSlotBindingImpl extends LayoutChatDetailBottomViewTimeSlotBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 1);
    sViewsWithIds.put(R.id.right_guideline, 2);
    sViewsWithIds.put(R.id.top_guideline, 3);
    sViewsWithIds.put(R.id.bottom_guideline, 4);
    sViewsWithIds.put(R.id.time_slot_cut_fee, 5);
    sViewsWithIds.put(R.id.time_slot_fee, 6);
    sViewsWithIds.put(R.id.time_slot_free_plus, 7);
    sViewsWithIds.put(R.id.time_slot_next_available_title, 8);
    sViewsWithIds.put(R.id.time_slot_next_available_time, 9);
  }

  /**
   * All bits start set. The constructor's invalidateAll narrows this to 1, and executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1L;
  public LayoutChatDetailBottomViewTimeSlotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds
  private LayoutChatDetailBottomViewTimeSlotBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // bottomGuideline comes from slot 4, leftGuideline from slot 1, timeSlotNextAvailableTime from
    // 9 and its title from 8.
    super(bindingComponent, root, (Guideline) bindings[4], (Guideline) bindings[1],
        (Guideline) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8],
        (Guideline) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // dirtyFlags is read and written under this lock, so hasPendingBindings and executeBindings
      // on other threads see a consistent value.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
