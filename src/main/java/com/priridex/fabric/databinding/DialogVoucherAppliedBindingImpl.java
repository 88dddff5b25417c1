/*
 * Concrete binding for dialog_voucher_applied that maps the layout's views into slots, hands the
 * three text views to the base class and tags the root so the binding can be found from it. The
 * layout has no variables or expressions, so the dirty-flag cycle only moves between pending and
 * clear.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class DialogVoucherAppliedBindingImpl extends DialogVoucherAppliedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which gives four
    // slots in total.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_applied_text, 1);
        sViewsWithIds.put(R.id.voucher_description, 2);
        sViewsWithIds.put(R.id.cta, 3);
  }

  public DialogVoucherAppliedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogVoucherAppliedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order (cta, text, description), which is slot
    // order 3, 1, 2.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding under the library's dataBinding tag lets later lookups on the root
    // return it instead of binding again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // One dirty bit is enough here; requestRebind schedules executeBindings, which clears it.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
