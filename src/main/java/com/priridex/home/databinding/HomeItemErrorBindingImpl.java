/*
 * Concrete binding for home_item_error. It finds the five views once, at construction, and keeps a
 * dirty-flag word that only records whether a rebind is pending. The layout binds no data, so
 * executeBindings clears the flag and writes nothing to the views.
 */
package com.priridex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.home.R;

public final class HomeItemErrorBindingImpl extends HomeItemErrorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.text_view_progress, 2);
    sViewsWithIds.put(R.id.text_view_error, 3);
    sViewsWithIds.put(R.id.button_retry, 4);
  }

  public long dirtyFlags = -1L;

  public HomeItemErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, then progress bar, progress text, error text and retry button at
    // 1 to 4, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HomeItemErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[4], (LinearLayout) bindings[0], (MaterialProgressBar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    // Clears the binding tag that mapBindings used to find the root container, leaving the tag
    // free for other code.
    this.containerErrorText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings pass resets the flags to 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
        default:
            // No observable fields are registered, so every callback is ignored and no rebind is
            // requested.
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is accepted
    boolean variableSet = true;
    return variableSet;
  }
}
