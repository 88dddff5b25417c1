/*
 * Implements the header binding with two dirty bits: 0x1 for the header text and 0x2 for
 * rebind-all. The constructor maps the root and title views, tags the root with this binding and
 * invalidates, so the first pass sets the title. setHeaderText marks the bit and requests a
 * rebind. executeBindings copies and clears the flags, then writes the text when either bit is
 * set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public final class SmiPrechatHeaderBindingImpl extends SmiPrechatHeaderBinding {

  public SmiPrechatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 holds the ConstraintLayout root and slot 1 holds the title. No includes or
    // id-only views are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private SmiPrechatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.preChatTitleText.setTag(null);
    // R here is the data-binding library's R from the import, which supplies the dataBinding tag
    // id.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them, leaving only rebind-all set, which the 0x3
        // mask matches.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false. A non-String value throws ClassCastException at the cast.
    if (BR.headerText == variableId) {
      setHeaderText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public final void setHeaderText(@Nullable java.lang.String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerText);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock keeps a concurrent setHeaderText from losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerText = mHeaderText;
    // 0x3 combines headerText (0x1) and rebind-all (0x2). A null header text is passed to setText
    // as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preChatTitleText, headerText);
    }
  }
  // Dirty flags: 0x1 headerText, 0x2 rebind all.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
