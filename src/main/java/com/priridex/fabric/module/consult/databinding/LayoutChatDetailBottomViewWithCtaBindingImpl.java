/*
 * Concrete binding for the CTA bottom view. The constructor lets mapBindings fill a 28-slot array
 * with views and the included time-slot binding, wires them into the parent, registers the
 * included binding as contained and schedules a first pass. In dirtyFlags, bit 0x2 marks a full
 * invalidation and bit 0x1 a change reported by the included binding. executeBindings snapshots
 * and clears these bits, reloads the side badge image only for 0x2, then runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the included binding as well, so both stay in step.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;

public final class LayoutChatDetailBottomViewWithCtaBindingImpl extends LayoutChatDetailBottomViewWithCtaBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The included time-slot layout sits inside the root in slot 0, and its binding lands in slot
    // 2 of the 28-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
            new String[] {"layout_chat_detail_bottom_view_time_slot"},
            new int[] {2},
            new int[] {R.layout.layout_chat_detail_bottom_view_time_slot});
    // Ids for slots 3 to 27. Slot 1, the side badge image, has no entry here, and its tag is
    // cleared after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 3);
    sViewsWithIds.put(R.id.right_guideline, 4);
    sViewsWithIds.put(R.id.top_guideline, 5);
    sViewsWithIds.put(R.id.bottom_guideline, 6);
    sViewsWithIds.put(R.id.bottom_view_side_batch_left_barrier, 7);
    sViewsWithIds.put(R.id.bottom_view_side_batch_bottom_barrier, 8);
    sViewsWithIds.put(R.id.bottom_view_title_and_side_badge_barrier, 9);
    sViewsWithIds.put(R.id.bottom_view_side_badge_image_status, 10);
    sViewsWithIds.put(R.id.bottom_view_side_badge_timer_progressbar, 11);
    sViewsWithIds.put(R.id.bottom_view_side_badge_timer_text, 12);
    sViewsWithIds.put(R.id.bottom_view_side_badge_timer_group, 13);
    sViewsWithIds.put(R.id.bottom_view_title_text, 14);
    sViewsWithIds.put(R.id.bottom_view_info_tag_text, 15);
    sViewsWithIds.put(R.id.bottom_view_sub_title_text, 16);
    sViewsWithIds.put(R.id.bottom_view_cta_1, 17);
    sViewsWithIds.put(R.id.bottom_view_cta_1_title, 18);
    sViewsWithIds.put(R.id.bottom_view_cta_1_sub_title, 19);
    sViewsWithIds.put(R.id.bottom_view_cta_1_disabled, 20);
    sViewsWithIds.put(R.id.bottom_view_cta_separator_view, 21);
    sViewsWithIds.put(R.id.bottom_view_cta_separator_text, 22);
    sViewsWithIds.put(R.id.bottom_view_cta_separator_view_group, 23);
    sViewsWithIds.put(R.id.bottom_view_cta_2, 24);
    sViewsWithIds.put(R.id.bottom_view_cta_2_title, 25);
    sViewsWithIds.put(R.id.bottom_view_cta_2_sub_title, 26);
    sViewsWithIds.put(R.id.bottom_view_cta_2_disabled, 27);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
   */
  public long dirtyFlags = -1L;
  public LayoutChatDetailBottomViewWithCtaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  // Receives the views and included bindings found in the layout, indexed as in sIncludes and sViewsWithIds
  private LayoutChatDetailBottomViewWithCtaBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, bottomGuideline
    // comes from slot 6, bottomViewCta1 from 17, bottomViewSideBadgeImage from 1 and the included
    // binding from 2.
    super(bindingComponent, root, (Guideline) bindings[6], (ConstraintLayout) bindings[17],
        (View) bindings[20], (TextView) bindings[19], (TextView) bindings[18],
        (ConstraintLayout) bindings[24], (View) bindings[27], (TextView) bindings[26],
        (TextView) bindings[25], (TextView) bindings[22], (View) bindings[21],
        (Group) bindings[23], (TextView) bindings[15], (ImageView) bindings[1],
        (ImageView) bindings[10], (Group) bindings[13], (ProgressBar) bindings[11],
        (TextView) bindings[12], (Barrier) bindings[8], (Barrier) bindings[7],
        (TextView) bindings[16], (LayoutChatDetailBottomViewTimeSlotBinding) bindings[2],
        (Barrier) bindings[9], (TextView) bindings[14], (Guideline) bindings[3],
        (Guideline) bindings[4], (Guideline) bindings[5]);
    bottomViewSideBadgeImage.setTag(null);
    ViewDataBinding bottomViewTimeSlotView = this.bottomViewTimeSlotView;
    if (bottomViewTimeSlotView != null) {
      // the included binding reports its changes to this binding
      setContainedBinding(bottomViewTimeSlotView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    // Invalidates the included binding too, so one full rebind refreshes both layouts.
    bottomViewTimeSlotView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (bottomViewTimeSlotView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    bottomViewTimeSlotView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding registered through setContainedBinding.
        return onChangeBottomViewTimeSlotView((LayoutChatDetailBottomViewTimeSlotBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomViewTimeSlotView(LayoutChatDetailBottomViewTimeSlotBinding BottomViewTimeSlotView, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1. Any other field id returns false, so no
    // rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a change arriving during execution sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the snapshot is 2, 2 & 2 is non-zero and the image call runs.
    // After only a change from the included binding the snapshot is 1, 1 & 2 is 0 and the image
    // call is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        ImageViewBindingAttribute.setImageUsingGlide(this.bottomViewSideBadgeImage, null, null, true);
    }
    // Runs whatever the flags hold, so the included binding's own pending updates are applied in
    // this same pass.
    executeBindingsOn(bottomViewTimeSlotView);
  }
}
