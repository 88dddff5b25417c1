/*
 * Concrete binding for the mobile number box layout. The constructor lets mapBindings walk the
 * view tree once and fill a five-slot array. The tagged root goes in slot 0 and the four id-mapped
 * children in slots 1 to 4; those slots are then handed to the parent constructor. No variables or
 * observed fields exist, so rebinding only clears the dirty flag.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class LayoutMobileNumberBoxBindingImpl extends LayoutMobileNumberBoxBinding {

  /**
   * Maps each child view id to its slot in the array that mapBindings fills; e.g.
   * R.id.separator_line lands in slot 3 and becomes separatorLine.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.country_code, 1);
    sViewsWithIds.put(R.id.down_arrow, 2);
    sViewsWithIds.put(R.id.separator_line, 3);
    sViewsWithIds.put(R.id.mobile_no_view, 4);
  }

  /**
   * -1 sets every bit, so a new binding counts as pending until executeBindings clears it.
   */
  public long mDirtyFlags = -1;

  public LayoutMobileNumberBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutMobileNumberBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[1]
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (View) bindings[3]
      );
    // Removes the tag left on the root layout view now that mapping is done.
    this.mobileNumberField.setTag(null);
    // Stores this binding on the root under the dataBinding key, so the library can later return
    // it for this view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, whether it is the initial -1 or the 1 that
      // invalidateAll sets.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held, so any id and value are accepted without effect and reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to apply, executing bindings only clears the flags, under the same lock that
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
