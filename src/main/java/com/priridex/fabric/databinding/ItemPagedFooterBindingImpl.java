/*
 * Concrete holder for item_paged_footer with no variables or expressions. Construction maps the
 * views into an array, hands them to the superclass, tags the root with this binding and marks it
 * dirty. The dirty flags are the only state: invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class ItemPagedFooterBindingImpl extends ItemPagedFooterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Each id maps to its slot in the array built by mapBindings. Slot 0 holds the root, which is
    // why four slots are requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.text_view_progress, 2);
    sViewsWithIds.put(R.id.button_retry, 3);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true before the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public ItemPagedFooterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
  }

  // Views are looked up once, then handed to the superclass constructor.
  private ItemPagedFooterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (AppCompatButton) bindings[3], (MaterialProgressBar) bindings[1],
        (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding id so it can later be
    // fetched from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
