/*
 * Concrete city list binding. mapBindings walks the tree once into a five-slot array, and the
 * constructor casts each slot to its field type and wraps slot 1 in ItemProgressContainerBinding.
 * The rebind methods only maintain a dirty flag under the instance lock, because no values are
 * bound.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.PinnedSectionListView;

public final class FragmentCityBindingImpl extends FragmentCityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 is keyed by the platform ID android.R.id.list rather than an app ID. Slot 0 is not
    // listed, so the root FrameLayout is found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressContainer, 1);
    sViewsWithIds.put(R.id.listContainer, 2);
    sViewsWithIds.put(android.R.id.list, 3);
    sViewsWithIds.put(R.id.internalEmpty, 4);
  }

  /**
   * -1 sets every bit, so a fresh instance reports pending bindings until executeBindings clears
   * it.
   */
  public long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  public FragmentCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes null for includes because this layout has none. The five slots are indices 0 through
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (PinnedSectionListView) bindings[3], (FrameLayout) bindings[2], bindings[1] != null ? ItemProgressContainerBinding.bind((View) bindings[1]) : null);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil find this instance from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass. That pass only resets the flag, since there are no values to push
    // into views.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  /**
   * Clears the dirty flag under the lock. No view is updated here, so hasPendingBindings turns
   * false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
