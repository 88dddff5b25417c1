/*
 * Concrete binding for dialog_generic_rounded. The constructor finds the seven id'd views through
 * mapBindings, passes them to the base class and tags the root with this binding. It then
 * schedules a first rebind. The layout declares no bound expressions, so executeBindings only
 * clears the pending flag that invalidateAll set.
 */
package com.priridex.fabric.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public final class DialogGenericRoundedBindingImpl extends DialogGenericRoundedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 7 for mapBindings. Slot 0 is always the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_close, 1);
    sViewsWithIds.put(R.id.divider_top_hospitals, 2);
    sViewsWithIds.put(R.id.ic_round_diamond, 3);
    sViewsWithIds.put(R.id.text_view_title, 4);
    sViewsWithIds.put(R.id.text_view_body, 5);
    sViewsWithIds.put(R.id.button_right, 6);
    sViewsWithIds.put(R.id.button_left, 7);
  }

  public DialogGenericRoundedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 is the root plus the seven ids above. The array slots are filled in the order
    // these ids are numbered.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogGenericRoundedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are read out of order: buttonLeft
    // is slot 7, buttonRight is slot 6, body is slot 5 and title is slot 4.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (android.view.View) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This tag is what later bind calls on the same root use to reuse this instance instead of
    // building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the sole full-rebind flag, 0x1L, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means invalidateAll ran after the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing anything and always reports success.
    boolean variableSet = true;
      return variableSet;
  }

  // this layout observes no fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // nothing is bound, so only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
