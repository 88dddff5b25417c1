/*
 * Concrete binding for item_book_coupon. It collects the layout's views into an eleven-slot array,
 * passes them to the parent's final fields, and tags the root so that this binding can be found
 * from the view. The layout has no variables or observables, so the dirty-flag cycle only records
 * that a rebind was requested and clears the flag when bindings execute.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class ItemBookCouponBindingImpl extends ItemBookCouponBinding {

  /**
   * Maps each view ID to its slot in the array from mapBindings. Slot 0 is the root, so IDs start
   * at 1; for example apply_coupon goes to slot 4, which the constructor passes on as the Button.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_code, 1);
    sViewsWithIds.put(R.id.coupon_logo, 2);
    sViewsWithIds.put(R.id.coupon_code_text, 3);
    sViewsWithIds.put(R.id.apply_coupon, 4);
    sViewsWithIds.put(R.id.coupon_title, 5);
    sViewsWithIds.put(R.id.coupon_subtext, 6);
    sViewsWithIds.put(R.id.coupon_read_more, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.coupon_description, 9);
    sViewsWithIds.put(R.id.subtext_switch, 10);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit.
   */
  public long mDirtyFlags = -1L;

  public ItemBookCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root in slot 0 plus the ten IDs mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemBookCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (com.priridex.fabric.ui.CircularImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under the library's dataBinding tag, so a later lookup of the binding for this root
    // returns this instance instead of creating a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized on this, like the read in hasPendingBindings and the clear in executeBindings,
    // so the flag is seen consistently across threads.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag; no view properties are written, because the layout declares no
    // bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
