/*
 * Implements the item_record_header binding by tracking pending changes in a bit mask. setObj and
 * invalidateAll set bits and request a rebind; executeBindings later clears the mask and writes
 * obj as text into year. Bit 0x1 marks obj as changed and 0x2 marks a full refresh.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemRecordHeaderBindingImpl extends ItemRecordHeaderBinding {
  /**
   * The mask starts at -1, so every bit reads dirty until invalidateAll in the constructor
   * replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemRecordHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the one tagged view of the layout. Index 0 is year, and its tag is
    // cleared once it has been found.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.year.setTag(null);
    // The binding is stored on the root under the data-binding tag, so later binds on the same
    // view can find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock. A setObj that arrives during the update then
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer obj = mObj;
    java.lang.String stringValueOfIntObj = null;

    // Either bit triggers the update. safeUnbox turns a null obj into 0, so a null shows as "0",
    // and obj 42 shows "42".
    if ((dirtyFlags & 0x3L) != 0) {
      // read String.valueOf(obj)
      stringValueOfIntObj = java.lang.String.valueOf(ViewDataBinding.safeUnbox(obj));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(year, stringValueOfIntObj);
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 115 is the id that setObj also announces through notifyPropertyChanged. Any other id is
    // refused and reported as not set.
    if (115 == variableId) {
      setObj((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable java.lang.Integer Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= (0x1L << 0);
    }
    notifyPropertyChanged(115);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }
}
