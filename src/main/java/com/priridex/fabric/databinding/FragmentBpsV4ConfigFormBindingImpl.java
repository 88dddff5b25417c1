/*
 * Slot 0 is the root layout, so the ids start at 1, and the array size of 6 passed to mapBindings
 * covers slots 0 to 5.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class FragmentBpsV4ConfigFormBindingImpl extends FragmentBpsV4ConfigFormBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root layout, so the ids start at 1, and the array size of 6 passed to
    // mapBindings covers slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.config_field_view_stub, 4);
    sViewsWithIds.put(R.id.confirm_cta, 5);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FragmentBpsV4ConfigFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, FragmentBpsV4ConfigFormBindingImpl.sViewsWithIds));
  }

  private FragmentBpsV4ConfigFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, (android.widget.ImageView) objects[1], new androidx.databinding.ViewStubProxy((android.view.ViewStub) objects[4]), (android.widget.Button) objects[5], (androidx.constraintlayout.widget.Barrier) objects[3], (android.widget.TextView) objects[2]);
    // Links the proxy to this binding so that a binding inflated from the stub is tied to it.
    this.configFieldViewStub.setContainingBinding(this);
    final androidx.constraintlayout.widget.ConstraintLayout toBeTaggedView = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
    toBeTaggedView.setTag(null);
    // Stores this binding on the root so that later bind calls on that view can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // getBinding is null until the stub has been inflated, so nothing runs before then.
    if (this.configFieldViewStub.getBinding() != null) {
      executeBindingsOn(this.configFieldViewStub.getBinding());
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }
}
