/*
 * Concrete binding for dummy_databinding_layout, whose root is itself the TextView that shows
 * data. setData and invalidateAll each set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under a lock, then pushes the current string into the TextView. The flag map
 * at the end gives bit 0 to data and bit 1 to a full invalidation.
 */
package com.priridex.fabric.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.BR;

public final class DummyDatabindingLayoutBindingImpl extends DummyDatabindingLayoutBinding {
  @NonNull
  public final TextView mboundView0;

  public DummyDatabindingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 1 and two null maps mean only the root is collected, so bindings[0] is the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private DummyDatabindingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    // The root itself is the bound TextView, so no child lookup is needed.
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 1 (0x2L), the full-invalidation bit, rather than the data bit.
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
    // Only BR.data is accepted. Any other id returns false without changing state.
    if (BR.data == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.data = Data;
    synchronized(this) {
      // Sets the data bit without clearing other pending bits, so a pending full invalidation is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding before the view is updated, and requestRebind schedules
    // that update.
    notifyPropertyChanged(BR.data);
    requestRebind();
  }

  // this layout observes no fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData that runs during this method leaves a
      // new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataGet = data;
    // 0x3L matches either bit. Example: right after construction the flags are 0x2, so the text is
    // set even when data is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
