/*
 * Finds the safe visit views once, by id for the icon, title and RecyclerView and as slot 0 for
 * the container, and passes them to the parent binding in its constructor order. Nothing is bound
 * from data: executeBindings only clears the pending flag that invalidateAll set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public final class BpsV4SafeVisitBindingImpl extends BpsV4SafeVisitBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_safe, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rv_measures, 3);
  }

  public long mDirtyFlags;

  public BpsV4SafeVisitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: slot 0 for the root container plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BpsV4SafeVisitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: icon 1, RecyclerView 3,
    // container 0, title 2.
    super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[3],
        (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    // invalidateAll below replaces this all-ones value with 0x1, so after construction the pending
    // value is 0x1.
    this.mDirtyFlags = -1L;
    // Clears the tag the mapping step used to recognize the container, leaving the view's tag null
    // for other uses.
    this.safeVisitContainer.setTag(null);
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
