/*
 * Concrete binding for dialog_coupon_applied. It maps the inflated views into slots, passes three
 * of them to the parent as fields, and runs a rebind cycle that has no expressions to evaluate.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears
 * that mark.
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

import com.priridex.fabric.R;

public final class DialogCouponAppliedBindingImpl extends DialogCouponAppliedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Each id gets a slot in the array that mapBindings fills: coupon_applied_text to 1,
    // amount_saved to 2, cta to 3. Slot 0 holds the root, which is why a size of 4 is passed
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_applied_text, 1);
    sViewsWithIds.put(R.id.amount_saved, 2);
    sViewsWithIds.put(R.id.cta, 3);
  }

  public DialogCouponAppliedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private DialogCouponAppliedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments must match the slot table: bindings[2] is amount_saved and goes to amountSaved, so
    // swapping arguments would attach the wrong view to a field.
    super(bindingComponent, root
        , (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets later lookups on the same view return it instead of
    // creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Nothing else to bind, so clearing the flags is the whole job, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
