/*
 * Concrete binding for activity_section_all_cards: it locates the container view, registers itself
 * on the root view and keeps the dirty flags. The layout binds no variables or expressions.
 * invalidateAll therefore only marks the binding dirty and schedules a rebind, and executeBindings
 * just clears the flags.
 */
package com.priridex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;

public final class ActivitySectionAllCardsBindingImpl extends ActivitySectionAllCardsBinding {
  @Nullable
  public static final SparseIntArray idToIndex;

  /**
   * Guarded by the instance lock and non-zero while a rebind is pending.
   */
  public long dirtyFlags;
  static {
    idToIndex = new SparseIntArray();
    // container has an id but no binding expression, so it is found by id and placed in slot 1;
    // slot 0 is the root ConstraintLayout.
    idToIndex.put(R.id.container, 1);
  }
  public ActivitySectionAllCardsBindingImpl(@Nullable final DataBindingComponent _bindingComponent,
      @NonNull final View root) {
    // Two slots are needed: the root plus container.
    this(_bindingComponent, root, ViewDataBinding
        .mapBindings(_bindingComponent, root, 2, null, idToIndex));
  }

  private ActivitySectionAllCardsBindingImpl(final DataBindingComponent _bindingComponent,
      final View root, final Object[] bindings) {
    super(_bindingComponent, root, (FrameLayout)bindings[1]);
    // All bits start set, so the binding counts as pending until invalidateAll narrows them to one
    // bit.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the view
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings returns
      // false.
      dirtyFlags = 0;
    }
  }
}
