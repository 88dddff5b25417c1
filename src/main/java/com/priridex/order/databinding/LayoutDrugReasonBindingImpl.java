/*
 * Shows the String variable in the layout's single TextView. setData stores the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the object lock and writes the text when either bit is present.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;

public final class LayoutDrugReasonBindingImpl extends LayoutDrugReasonBinding {

  // views
  @NonNull
  public final android.widget.TextView mboundView0;

  public LayoutDrugReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LayoutDrugReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent
      );
      // mapBindings was asked to collect one view, so index 0 is the root, which is the TextView
      // itself.
      this.mboundView0 = (android.widget.TextView) bindings[0];
      this.mboundView0.setTag(null);
      // Storing this binding on the root under the dataBinding id lets a later lookup on that view
      // return this same instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Replaces the all-ones starting value with just the full-refresh bit, so the first pass
      // sets the text even before any data is given, writing null.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.data == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
        // Example: setData("x") leaves 0x1 set; executeBindings finds 0x1 & 0x3 nonzero and puts
        // "x" on the TextView.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, data);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
