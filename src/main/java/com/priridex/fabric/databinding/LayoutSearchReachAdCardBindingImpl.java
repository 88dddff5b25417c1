/*
 * Builds the reach ad card binding from an inflated root. The constructor walks the view tree once
 * with mapBindings, which fills a 20-slot array using viewIdToIndex, and passes each slot to the
 * parent constructor as a typed view. Nothing declares variables or observed fields, so a rebind
 * only clears mDirtyFlags and writes to no view. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class LayoutSearchReachAdCardBindingImpl extends LayoutSearchReachAdCardBinding {
  /**
   * Slot 0 is kept for the root view, so ids map to 1 through 19; the size 20 given to mapBindings
   * is that top index plus one.
   */
  @Nullable
  public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

  static {
    viewIdToIndex.put(R.id.vertical_guideline, 1);
    viewIdToIndex.put(R.id.image_view_clinic_logo, 2);
    viewIdToIndex.put(R.id.text_view_ad, 3);
    viewIdToIndex.put(R.id.text_view_clinic_name, 4);
    viewIdToIndex.put(R.id.text_view_doctors_count, 5);
    viewIdToIndex.put(R.id.barrier_speciality, 6);
    viewIdToIndex.put(R.id.text_view_doctor_experience_years, 7);
    viewIdToIndex.put(R.id.text_view_recommendation_percent, 8);
    viewIdToIndex.put(R.id.text_view_feedback_count, 9);
    viewIdToIndex.put(R.id.barrier_doctor_info, 10);
    viewIdToIndex.put(R.id.middle_divider, 11);
    viewIdToIndex.put(R.id.text_view_clinic_info, 12);
    viewIdToIndex.put(R.id.text_view_fees, 13);
    viewIdToIndex.put(R.id.divider_view, 14);
    viewIdToIndex.put(R.id.text_view_clinic_available_slot, 15);
    viewIdToIndex.put(R.id.layout_reach_cta, 16);
    viewIdToIndex.put(R.id.image_view_reach_cta_icon, 17);
    viewIdToIndex.put(R.id.text_view_reach_cta, 18);
    viewIdToIndex.put(R.id.bottom_divider_view, 19);
  }

  public LayoutSearchReachAdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdToIndex));
  }
  private LayoutSearchReachAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 10
    // (barrier_doctor_info) goes first, and slot 0, the root, becomes cardReach.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.view.View) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[14]
        , (com.priridex.fabric.ui.CircularImageView) bindings[2]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
    // cardReach is the root from slot 0, so this drops whatever tag the inflated root carried
    // before the binding tag is set on it next.
    this.cardReach.setTag(null);
    // Lets a lookup of the binding from the root view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough for hasPendingBindings to report true until executeBindings
        // runs.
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
      // Stores nothing and reports success for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags; no view is updated.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, then becomes 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
