/*
 * Maps the item layout once, with the root in slot 0 and the text view in slot 1, hands the text
 * view to the parent binding and registers itself on the root. With no variables or observed
 * fields, the dirty flag only marks that a first pass is pending, and executeBindings just clears
 * it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class BpsV4SafetyMeasuresItemBindingImpl extends BpsV4SafetyMeasuresItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_text, 1);
  }

  public long mDirtyFlags;

  public BpsV4SafetyMeasuresItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root plus the single id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private BpsV4SafetyMeasuresItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
